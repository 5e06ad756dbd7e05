// Stand-in for the Spika chat module's chat screen (com.dordarex.spikachatmodule.ChatActivity),
// which is not part of this project. It lists the messages of the user's room and sends the
// user's text through the backend stand-in's chat endpoint:
//   GET  <CHAT_URL>?roomID=<room>  -> {"messages":[{"_id","roomID","user":{"userID","name"},"text","seenBy":[{"user":{"userID"}}]}]}
//   POST <CHAT_URL> (JSON {"roomID","userID","name","text"}) -> the stored message, same shape
package com.dordarex.spikachatmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordarex.spikachatmodule.models.Message;
import com.dordarex.spikachatmodule.models.SeenByModel;
import com.dordarex.spikachatmodule.models.User;
import com.dordarex.spikachatmodule.utils.ErrorHandle;
import com.dordarex.spikachatmodule.utils.LogCS;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the User from the launching intent and builds its views in code, then closes with a toast
 * if that user or its room id is missing or empty. Otherwise the header shows title, date and
 * address on separate lines, skipping empty ones. Loading and sending each run one request on a
 * new thread and post the result back with runOnUiThread, so the list's lines and its adapter
 * change only on the UI thread. A load replaces all lines, while a send appends the message the
 * server returns and clears the input. Any failure, including a non-200 status, is logged and
 * shows the connection error, and blank input sends nothing.
 */
public class ChatActivity extends Activity {

    /** The backend stand-in on this machine. */
    static final String CHAT_URL = "http://127.0.0.1:18080/chat/messages";
    static final String EXTRA_USER = "chat_user";
    private static final int ERROR_NO_ROOM_ID = 1000002;
    private static final int ERROR_CONNECTION = 0;

    private User user;
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText input;

    public static void startChatActivity(Context context, User user) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_USER, user);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = (User) getIntent().getSerializableExtra(EXTRA_USER);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(this);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        list.setAdapter(adapter);
        LinearLayout inputRow = new LinearLayout(this);
        input = new EditText(this);
        Button send = new Button(this);
        send.setText("送信");
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(send);
        root.addView(header);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(inputRow);
        setContentView(root);

        if (user == null || user.roomID == null || user.roomID.isEmpty()) {
            showError(ERROR_NO_ROOM_ID);
            finish();
            return;
        }
        header.setText(join(user.title, user.date, user.address));
        send.setOnClickListener(v -> sendMessage(input.getText().toString()));
        loadMessages();
    }

    private void loadMessages() {
        new Thread(() -> {
            try {
                JSONObject json = request("GET", CHAT_URL + "?roomID=" + URLEncoder.encode(user.roomID, "UTF-8"), null);
                JSONArray array = json.optJSONArray("messages");
                List<Message> messages = new ArrayList<>();
                for (int i = 0; array != null && i < array.length(); i++) {
                    messages.add(toMessage(array.getJSONObject(i)));
                }
                runOnUiThread(() -> {
                    lines.clear();
                    for (Message message : messages) {
                        lines.add(toLine(message));
                    }
                    adapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                LogCS.e("chat: failed to load messages " + e);
                runOnUiThread(() -> showError(ERROR_CONNECTION));
            }
        }).start();
    }

    private void sendMessage(String text) {
        if (text.trim().isEmpty()) {
            return;
        }
        new Thread(() -> {
            try {
                JSONObject body = new JSONObject()
                        .put("roomID", user.roomID)
                        .put("userID", user.userID)
                        .put("name", user.name)
                        .put("text", text);
                Message message = toMessage(request("POST", CHAT_URL, body));
                runOnUiThread(() -> {
                    lines.add(toLine(message));
                    adapter.notifyDataSetChanged();
                    input.setText("");
                });
            } catch (Exception e) {
                LogCS.e("chat: failed to send message " + e);
                runOnUiThread(() -> showError(ERROR_CONNECTION));
            }
        }).start();
    }

    private static JSONObject request(String method, String url, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IllegalStateException("HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            return new JSONObject(buffer.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }

    private static Message toMessage(JSONObject json) {
        Message message = new Message();
        message._id = json.optString("_id");
        message.roomID = json.optString("roomID");
        message.text = json.optString("text");
        message.user = toUser(json.optJSONObject("user"));
        JSONArray seenBy = json.optJSONArray("seenBy");
        for (int i = 0; seenBy != null && i < seenBy.length(); i++) {
            SeenByModel seen = new SeenByModel();
            seen.user = toUser(seenBy.optJSONObject(i) == null ? null : seenBy.optJSONObject(i).optJSONObject("user"));
            message.seenBy.add(seen);
        }
        return message;
    }

    private static User toUser(JSONObject json) {
        User user = new User();
        if (json != null) {
            user.userID = json.optString("userID");
            user.name = json.optString("name");
        }
        return user;
    }

    private String toLine(Message message) {
        String name = message.user.name == null || message.user.name.trim().isEmpty() ? "" : message.user.name + ": ";
        return name + message.text;
    }

    private void showError(int code) {
        Toast.makeText(this, ErrorHandle.getMessageForCode(code, getResources()), Toast.LENGTH_LONG).show();
    }

    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                builder.append(builder.length() == 0 ? "" : "\n").append(part);
            }
        }
        return builder.toString();
    }
}
