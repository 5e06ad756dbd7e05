/*
 * Wraps one TCP connection to a fixed host and port and offers connect, read and write as
 * asynchronous operations. Each operation is an AsyncTask: its background step does the blocking
 * socket work, and its onPostExecute passes an Errno, plus any data, to the caller's callback on
 * the UI thread. open fills the shared socket, reader and stream fields, and readData and
 * writeData only use them. A caller should therefore wait for open to report OK, because while the
 * fields are still null, reads report NO_INPUT_STREAM and writes report NO_OUTPUT_STREAM.
 */
package jp.co.bradavio.AIBeaconSDK;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;

/**
 * Socketクライアントクラス.
 *
 * 本クラスはライブラリ内部使用・外部非公開とする.
 */
class AISocketClient {

    ////////////////////////////////////////////////////////////////////////////////
    // MARK: - Interface

    interface OpenCallback {
        /**
         * Receives OK once connected, TIMEOUT if connect ran past the timeout, or
         * CONNECTION_FAILED for an unresolvable host or any other I/O error.
         */
        void completion(Errno errno);
    }

    interface ReadDataCallback {
        /**
         * Unless errno is OK, readData is null and readSize is 0; on OK, readData holds exactly
         * readSize chars decoded from UTF-8.
         */
        void completion(char[] readData, int readSize, Errno errno);
    }

    interface WriteDataCallback {
        /**
         * writeSize counts chars given to the writer, not encoded bytes, and is 0 unless errno is
         * OK.
         */
        void completion(int writeSize, Errno errno);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // MARK: - Enum

    enum Errno {
        /**
         * UNKNOWN is returned by no method here; it is only the initial errno of the result
         * holders before their constructors overwrite it.
         */
        OK,
        TIMEOUT,
        CONNECTION_FAILED,
        INVALID_DATA,
        NO_INPUT_STREAM,
        NO_OUTPUT_STREAM,
        READ_FAILED,
        WRITE_FAILED,
        UNKNOWN
    }

    ////////////////////////////////////////////////////////////////////////////////
    // MARK: - Variable (private)

    private Socket socket;
    /**
     * These fields are set by open's background task and read by the readData and writeData tasks,
     * which treat a null stream as "not opened".
     */
    private InputStream inputStream;
    private BufferedReader bufferedReader;
    private OutputStream outputStream;
    private String hostName;
    private int port;

    ////////////////////////////////////////////////////////////////////////////////
    // MARK: - Initializer

    AISocketClient(String hostname, int port) {
        AILog.d("instance created");

        this.hostName = hostname;
        this.port = port;
    }

    ////////////////////////////////////////////////////////////////////////////////
    // MARK: - Method (public)

    void open(final OpenCallback callback) {
        // Uses a 5000 ms connect timeout.
        open(5000, callback);
    }

    void open(final int timeout, final OpenCallback callback) {
        AILog.d("invoke");
        AILog.d("connect to " + hostName + ":" + port);
        AILog.d("timeout = " + timeout);

        // 非同期処理（非UIスレッド）.
        new AsyncTask<Void, Integer, Errno>() {
            // 処理実行部分（非UIスレッド）.
            @Override
            protected Errno doInBackground(Void... voids) {
                // SocketTimeoutException and UnknownHostException are both IOExceptions, so they
                // are caught ahead of the general case: a timeout maps to TIMEOUT and everything
                // else to CONNECTION_FAILED.
                try {
                    socket = new Socket();
                    // The timeout is in milliseconds, and Socket.connect treats 0 as no limit; an
                    // unresolvable host name makes connect throw UnknownHostException.
                    socket.connect(new InetSocketAddress(hostName, port), timeout);
                    inputStream = socket.getInputStream();
                    // readData reads through this reader, so chars it has buffered beyond one
                    // call's maxLength are returned by the next readData call.
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    outputStream = socket.getOutputStream();
                } catch (SocketTimeoutException e) {
                    AILog.e("SocketTimeoutException: message = " + e.getMessage());
                    e.printStackTrace();
                    return Errno.TIMEOUT;
                } catch (UnknownHostException e) {
                    AILog.e("UnknownHostException: message = " + e.getMessage());
                    e.printStackTrace();
                    return Errno.CONNECTION_FAILED;
                } catch (IOException e) {
                    AILog.e("IOException: message = " + e.getMessage());
                    e.printStackTrace();
                    return Errno.CONNECTION_FAILED;
                }

                AILog.d("connection succeeded");
                return Errno.OK;
            }

            // 処理実行後部分（UIスレッド）.
            @Override
            protected void onPostExecute(Errno errno) {
                AILog.d("onPostExecute: errno = " + errno);

                // コールバック実行.
                if (callback != null) {
                    // Runs on the UI thread; with a null callback, the result is dropped.
                    callback.completion(errno);
                }
            }
        }.execute();
    }

    /**
     * Runs synchronously on the caller's thread; if called before open, each null field is only
     * logged.
     */
    void close() {
        AILog.d("invoke");

        try {
            if (inputStream != null) {
                inputStream.close();
                AILog.d("inputStream closed");
            } else {
                AILog.d("inputStream is null");
            }

            if (outputStream != null) {
                outputStream.close();
                AILog.d("outputStream closed");
            } else {
                AILog.d("outputStream is null");
            }

            if (socket != null) {
                socket.close();
                AILog.d("tcpSocket closed");
            } else {
                AILog.d("tcpSocket is null");
            }
        } catch (IOException e) {
            AILog.e("IOException: message = " + e.getMessage());
            e.printStackTrace();
        }
    }

    void readData(final ReadDataCallback callback) {
        // Reads at most 1024 chars per call.
        readData(1024, callback);
    }

    void readData(final int maxLength, final ReadDataCallback callback) {
        AILog.d("invoke");
        AILog.d("maxLength = " + maxLength);

        // 非同期処理（非UIスレッド）.
        new AsyncTask<Void, Integer, ReadDataResult>() {
            // 処理実行部分（非UIスレッド）.
            @Override
            protected ReadDataResult doInBackground(Void... voids) {
                char[] readData;
                int readSize;

                try {
                    if (inputStream == null) {
                        AILog.e("inputStream is null");
                        return new ReadDataResult(null, 0, Errno.NO_INPUT_STREAM);
                    }

                    char[] buffer = new char[maxLength];
                    // Blocks until at least one char arrives or the stream ends, returns -1 at end
                    // of stream, and may return fewer than maxLength chars.
                    readSize = bufferedReader.read(buffer, 0, maxLength);
                    AILog.d("readSize = " + readSize);

                    // End of stream (-1) and a zero-length read, which happens when maxLength is
                    // 0, both become READ_FAILED with no data.
                    if (readSize <= 0) {
                        AILog.e("read failure");
                        return new ReadDataResult(null, 0, Errno.READ_FAILED);
                    }

                    // Trims the buffer to what was read; for example, with maxLength 1024 and a
                    // peer sending "ping", readSize is 4 and the callback gets a 4-char array.
                    readData = Arrays.copyOfRange(buffer, 0, readSize);
                    AILog.d("data (string) = " + String.valueOf(readData));
                } catch (IOException e) {
                    AILog.e("IOException: message = " + e.getMessage());
                    e.printStackTrace();
                    return new ReadDataResult(null, 0, Errno.READ_FAILED);
                }

                AILog.d("read completed");
                return new ReadDataResult(readData, readSize, Errno.OK);
            }

            // 処理実行後部分（UIスレッド）.
            @Override
            protected void onPostExecute(ReadDataResult result) {
                AILog.d("onPostExecute: result = " + result);

                // コールバック実行.
                if (callback != null) {
                    callback.completion(result.data, result.readSize, result.errno);
                }
            }
        }.execute();
    }

    void writeData(final char[] data, final WriteDataCallback callback) {
        AILog.d("invoke");

        // An empty array is rejected before any task starts, so the callback runs at once on the
        // caller's thread instead of from onPostExecute.
        if (data.length == 0) {
            AILog.e("data is empty");

            // コールバック実行.
            if (callback != null) {
                callback.completion(0, Errno.INVALID_DATA);
            }
            return;
        }

        AILog.d("data (string) = " + String.valueOf(data));

        // 非同期処理（非UIスレッド）.
        new AsyncTask<Void, Integer, WriteDataResult>() {
            // 処理実行部分（非UIスレッド）.
            @Override
            protected WriteDataResult doInBackground(Void... voids) {
                try {
                    if (outputStream == null) {
                        AILog.e("outputStream is null");
                        return new WriteDataResult(0, Errno.NO_OUTPUT_STREAM);
                    }

                    // Each call wraps a new writer around the shared stream and never closes it,
                    // because closing the writer would close the socket's output stream.
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                    bufferedWriter.write(data);
                    // Pushes the chars out of the writer's buffer; without this, a short message
                    // could stay in the discarded writer.
                    bufferedWriter.flush();
                } catch (IOException e) {
                    AILog.e("IOException: message = " + e.getMessage());
                    e.printStackTrace();
                    return new WriteDataResult(0, Errno.WRITE_FAILED);
                }

                AILog.d("write completed");
                // Reports chars, not bytes: "héllo" gives 5, although UTF-8 sends 6 bytes.
                return new WriteDataResult(data.length, Errno.OK);
            }

            // 処理実行後部分（UIスレッド）.
            @Override
            protected void onPostExecute(WriteDataResult result) {
                AILog.d("onPostExecute: result = " + result);

                // コールバック実行.
                if (callback != null) {
                    callback.completion(result.writeSize, result.errno);
                }
            }
        }.execute();
    }

    ////////////////////////////////////////////////////////////////////////////////
    // MARK: - Subclass

    class ReadDataResult {
        /**
         * Carries the background read's outcome to onPostExecute; data is null whenever errno is
         * not OK.
         */
        char[] data;
        int readSize = 0;
        Errno errno = Errno.UNKNOWN;

        ReadDataResult(char[] data, int readSize, Errno errno) {
            this.data = data;
            this.readSize = readSize;
            this.errno = errno;
        }
    }

    class WriteDataResult {
        int writeSize = 0;
        Errno errno = Errno.UNKNOWN;

        WriteDataResult(int writeSize, Errno errno) {
            this.writeSize = writeSize;
            this.errno = errno;
        }
    }
}
