/*
 * Buffers contact records in SQLite and uploads them on a timer. collectContactInfo queues an
 * insert through AIDatabaseManager.perform. startCollectionOfContactInfo starts a daemon Timer
 * that fires every serverTransmissionCycle seconds. Each tick reads records page by page, groups
 * each page into JSON keyed by unit ID, and posts it with AIAPIRequest.sendContactInfo. After the
 * last page, it deletes the stored rows. The isSendingToServer flag makes a tick skip while an
 * earlier run is still in progress, and changing the cycle restarts the timer. All state lives on
 * the one eagerly created singleton.
 */
package jp.co.bradavio.AIBeaconSDK;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** ContactInfoManager */
class AIContactInfoManager {

    /** デフォルトサーバ送信周期[s] */
    static final int defaultServerTransmissionCycle = 3600;

    /** サーバ送信周期の最小値[s] */
    static final int minimumServerTransmissionCycle = 15;

    /** instance */
    private static AIContactInfoManager instance = new AIContactInfoManager();

    /**
     * サーバ送信周期
     * <p>単位は秒、最小値はminimumServerTransmissionCycle
     */
    int serverTransmissionCycle = defaultServerTransmissionCycle;

    /** サーバ送信中 */
    private boolean isSendingToServer = false;

    /** サーバ送信タイマー */
    private Timer serverTransmissionTimer;

    /** DebugLog */
    private static void DebugLog(String message) {
        // Logging happens only when the build-config boolean named "DEBUG_AIContactInfoManager" is
        // true.
        if (AIUtils.getBuildConfigBoolean("DEBUG_" + AIContactInfoManager.class.getSimpleName())) {
            AILog.d(message, 1);
        }
    }

    /**
     * singleton instance
     *
     * @return
     */
    public static AIContactInfoManager sharedInstance() {
        return instance;
    }

    /** constructor */
    private AIContactInfoManager() {
        AIContactInfoManager.DebugLog("instance created");
        AIContactInfoManager.DebugLog("defaultServerTransmissionCycle = " + defaultServerTransmissionCycle);
        AIContactInfoManager.DebugLog("minimumServerTransmissionCycle = " + minimumServerTransmissionCycle);
        AIContactInfoManager.DebugLog("serverTransmissionCycle = " + serverTransmissionCycle);

        this.serverTransmissionTimer = null;
    }

    /**
     * サーバ送信周期を設定
     *
     * @param value setter
     */
    public void setServerTransmissionCycle(int value) {
        int oldValue = serverTransmissionCycle;

        // Values below 15 are raised to 15; for example, 5 becomes 15. If the cycle was already
        // 15, nothing changes and the timer is left alone.
        if (value < minimumServerTransmissionCycle) {
            value = minimumServerTransmissionCycle;
        }
        serverTransmissionCycle = value;

        boolean isChanged = (oldValue != value);
        // On a change, the timer is stopped and started again with the new period. This also
        // starts the timer if it was never started.
        if (isChanged) {
            // サーバ送信周期が変更された = タイマーを一度停止させて再度開始
            this.stopServerTransmissionTimer();
            this.startServerTransmissionTimer();
        }
    }

    /** サーバに送信する情報の収集 */
    void startCollectionOfContactInfo() {
        AIContactInfoManager.DebugLog("invoke");
        // Repeated calls are harmless, because the start method does nothing while a timer exists.
        instance.startServerTransmissionTimer();
    }

    /**
     * SQLiteに接触情報を挿入する
     *
     * @param contactInfo value
     */
    static void collectContactInfo(final AIContactInfo contactInfo) {
        AIContactInfoManager.DebugLog("invoke");
        // The insert runs inside AIDatabaseManager.perform rather than on the caller's code path.
        AIDatabaseManager.perform(new AIDatabaseManager.PerformBlock() {
            public void run() {
                long insertedlastRowId = AIDatabaseManager.insertContactInfo(contactInfo);
                AIContactInfoManager.DebugLog("insereted last row id: " + insertedlastRowId);
            }
        });
    }

    /** server transmission timer start. */
    private void startServerTransmissionTimer() {
        if (instance.serverTransmissionTimer == null) {
            // タイマー開始
            AIContactInfoManager.DebugLog("server transmission timer start");

            // サーバ送信タイマーの間隔 計算
            final long period = AIUtils.doubleToLong(instance.serverTransmissionCycle * 1000);
            // A daemon timer thread does not keep the JVM alive by itself.
            Timer timer = new Timer(true);
            TimerTask task = new TimerTask() {
                public void run() {
                    if (instance.isSendingToServer) {
                        // 前回分のタイマーの処理が終わっていない
                        AIContactInfoManager.DebugLog("currently transmitting");
                        return;
                    }
                    instance.serverTransmissionTimerTask();
                }
            };
            // schedule with a period uses fixed-delay timing, so a late tick pushes the following
            // ones back instead of running them in a burst.
            timer.schedule(task, period, period);

            instance.serverTransmissionTimer = timer;

        } else {
            AIContactInfoManager.DebugLog("server transmission timer has already started");
        }
    }

    /** server transmission timer stop. */
    private void stopServerTransmissionTimer() {
        if (instance.serverTransmissionTimer != null) {
            // タイマー停止
            AIContactInfoManager.DebugLog("server transmission timer stop");

            // cancel drops future ticks, but a run already underway continues.
            instance.serverTransmissionTimer.cancel();
            instance.serverTransmissionTimer = null;

        } else {
            AIContactInfoManager.DebugLog("server transmission timer not started");
        }
    }

    /** タイマータスク */
    private void serverTransmissionTimerTask() {
        AIContactInfoManager.DebugLog("invoke");
        // The flag is set before the block is queued, so a tick that fires while the block is
        // still waiting in perform also skips.
        instance.isSendingToServer = true;

        AIDatabaseManager.PerformBlock transactionBlock = new AIDatabaseManager.PerformBlock() {
            public void run() {
                AIContactInfoManager.DebugLog("begin task");
                AIContactInfoManager.DebugLog("thread = " + Thread.currentThread());

                // Pages advance by the limit: offsets 0, 100000, 200000 and so on, until a page
                // produces no JSON entries.
                long offset = 0;
                long limit = 100000;
                while (true) {
                    // 開始
                    AIDataManager.SentResults ret = instance.sendCollectedContactInfo(offset, limit);
                    AIContactInfoManager.DebugLog("ret = " + ret);
                    AIContactInfoManager.DebugLog("error = " + ret.error);

                    if (ret.code == AIDatabaseManager.SentResultCode.ContinueSending) {
                        // 送信（クラス内でクエリを実行）完了
                        // 送信完了データの削除はしない

                        // 次のクエリを実行
                        offset += limit;
                        // Rows are not deleted page by page, so later offsets still point at
                        // unsent rows.
                        continue;

                    } else if (ret.code == AIDatabaseManager.SentResultCode.Error) {
                        // エラー
                        AIContactInfoManager.DebugLog("error task");
                        instance.isSendingToServer = false;
                        // On error, the flag is cleared and nothing is deleted. The next tick
                        // starts again at offset 0 and resends pages that already succeeded.
                        return;
                    }

                    if (ret.code == AIDatabaseManager.SentResultCode.EndOfData) {
                        // 送信完了
                        AIContactInfoManager.DebugLog("end of data");
                        break;
                    }
                }

                // 送信完了データの削除
                AIDatabaseManager.deleteContactInfo(0, 1000000);

                instance.isSendingToServer = false;
                AIContactInfoManager.DebugLog("end task");
            }
        };
        AIDatabaseManager.perform(transactionBlock);
    }

    /**
     * サーバに送信する情報を収集
     *
     * @param offset DBクエリオフセット
     * @param limit DBクエリリミット
     * @return results 送信結果
     */
    private AIDataManager.SentResults sendCollectedContactInfo(long offset, long limit) {
        AIContactInfoManager.DebugLog("invoke");

        AIDataManager.SendableDataObject dataObject = AIContactInfoManager.getSendableDataObject(offset, limit);
        AIContactInfoManager.DebugLog("sendableDataObject.count = " + dataObject.count);

        JSONObject jsonObject = dataObject.jsonObject;
        // An empty JSON object means the page held no rows, and that is the only way the paging
        // loop reaches its end.
        if (jsonObject.length() == 0) {
            AIContactInfoManager.DebugLog("no contact info to send");
            // 終了
            AIDataManager.SentResults ret = new AIDataManager.SentResults();
            ret.setCode(AIDatabaseManager.SentResultCode.EndOfData);
            return ret;
        }

        AIContactInfoManager.DebugLog("jsonObject.length = " + jsonObject.length());

        // 接触情報の送信
        Error error = AIAPIRequest.sendContactInfo(jsonObject, null, true).error;
        // A null error means success. The sent rows stay in the database until the loop finishes.
        if (error == null) {
            // 送信済みの接触ログの削除は行わず、呼び出し元で行う。
            AIContactInfoManager.DebugLog("success");
        } else {
            AIContactInfoManager.DebugLog("failed: error = " + error.getMessage());
        }
        if (error != null) {
            AIDataManager.SentResults ret = new AIDataManager.SentResults();
            ret.setCode(AIDatabaseManager.SentResultCode.Error);
            ret.setError(error);
            return ret;
        }

        // エラー無し、次のクエリを実行してもらう
        AIDataManager.SentResults ret = new AIDataManager.SentResults();
        // Success always asks for another page, even when this page was short. For example, with
        // 250 rows: offset 0 sends all 250, then offset 100000 returns nothing and ends with
        // EndOfData.
        ret.setCode(AIDatabaseManager.SentResultCode.ContinueSending);
        return ret;
    }

    /**
     * 送信する接触情報オブジェクトの生成
     *
     * @param offset DBクエリオフセット
     * @param limit DBクエリリミット
     * @return sendableDataObject 送信情報
     */
    private static AIDataManager.SendableDataObject getSendableDataObject(long offset, long limit) {
        AIContactInfoManager.DebugLog("invoke");
        JSONObject jsonObject = new JSONObject();
        AIDataManager.SendableDataObject sendableDataObject = new AIDataManager.SendableDataObject();
        AIContactInfo[] results = AIDatabaseManager.getContactInfo(offset, limit);

        AIContactInfoManager.DebugLog("results.length = " + results.length);

        // Records that share a unit ID are appended to one array in the order they were read. For
        // example, rows A, B, A give {"A":[r1,r3],"B":[r2]}.
        for (final AIContactInfo contactInfo : results) {
            String deviceId = contactInfo.unitId();
            try {
                if (!jsonObject.has(deviceId)) {
                    JSONArray jsonArray = new JSONArray();
                    jsonObject.put(deviceId, jsonArray);
                }
                JSONArray jsonArrayContact = jsonObject.getJSONArray(deviceId);
                // A JSONException thrown inside this initializer is caught below, so only that
                // record is left out and the loop goes on.
                jsonArrayContact.put(new JSONObject() {
                    {
                        put("range", contactInfo.proximity);
                        put("rssi", contactInfo.rssi);
                        put("time", contactInfo.time);
                    }
                });

            } catch (JSONException e) {
                // ideally unreachable
                AIContactInfoManager.DebugLog("JSONException: message = " + e.getMessage());
            }
        }
        // The count is the number of rows read, not the number of unit-ID keys in the JSON.
        sendableDataObject.count = results.length;
        sendableDataObject.jsonObject = jsonObject;
        AIContactInfoManager.DebugLog("dataObject.count = " + sendableDataObject.count);

        return sendableDataObject;
    }
}
