/*
 * Wraps each call to the beacon service's web API as a static helper: it checks what it needs,
 * builds the request, sends it through AIAPIManager.request, and turns the response into a simple
 * result for the caller's completion. Requests take one of two shapes. Older calls send a single
 * "req" parameter built by AIAPIManager.createRequestData from a "data" or "mode" map. Calls using
 * RequestType.Since20180515 instead send common headers plus X-AIB-DEVICE-UUID and a JSON body or
 * none. registerService stores the generated device UUID under "AndroidUUID", and many other calls
 * read it back through getStoredAndroidUuid, stopping with "uuid is empty" until that value
 * exists.
 */
package jp.co.bradavio.AIBeaconSDK;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * class that sends request to AIbeacon service API
 */
class AIAPIRequest {
    /**
     * issue log verbosely when AIBeaconSDK is debug
     */
    private static void DebugLog(String message)
    {
        // The flag name is "DEBUG_" plus this class's simple name. When that build-config boolean
        // is false, every DebugLog line here is dropped, while the AILog.d error lines in the
        // methods below are still written.
        if (AIUtils.getBuildConfigBoolean("DEBUG_" + AIAPIRequest.class.getSimpleName())) {
            AILog.d(message, 1);
        }
    }

    /**
     * get AIBeacon service UUID from server
     */
    static void getAIBeaconServiceUUID (final AICallbacks.WithString completion)
    {
        // Asks the server for the service UUID with a "mode" of "uuid". The completion receives
        // the checked UUID string, or null for any kind of failure, including a request that could
        // not be built.
        DebugLog("invoke");

        // set up request data for UUID acquisition
        String req = AIAPIManager.createRequestData(new HashMap<String, Object>() {{
            put("mode", "uuid");
        }});
        // A null request string ends the call here with completion(null), the same value the
        // response callback passes on a failed response, and no network request is made.
        if (req == null) {
            AILog.d("error: " + "req is null");
            if (completion != null) {
                completion.call(null);
            }
            return;
        }

        // request UUID to server.
        HashMap<String, Object> parameters = new HashMap<String, Object>() {{
            put("req", req);
        }};
        // Plain format means the callback reads response.responseText. The Json calls further down
        // read response.jsonObject instead.
        AIAPIResponse.Format format = AIAPIResponse.Format.Plain;
        AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
            @Override
            public void call(AIAPIResponse response) {
                // determine the result, and output a log.
                boolean result = response.result;
                DebugLog("result = " + result);

                // uuid stays null unless the success branch assigns it, so each failure path below
                // hands null to completion without its own assignment.
                String uuid = null;
                if (result) {
                    // request succeeded
                    String responseText = response.responseText;
                    DebugLog("responseText = " + responseText);

                    // The text "0" is the server's failure marker. Any other text must pass
                    // AIUtils.validateUUID. For example, "0" leaves uuid null, a text that fails
                    // the check also leaves it null, and only a text that passes is run through
                    // AIUtils.adjustUUID and passed on.
                    if (responseText.equals("0")) {
                        // processing fail
                        AILog.d("error: " + "could not get UUID (return is failure)");
                    }
                    else if (!AIUtils.validateUUID(responseText)) {
                        // ID with invalid format is returned
                        AILog.d("error: " + "invalid UUID");
                    }
                    else {
                        // processing succeeded
                        DebugLog("success");
                        uuid = AIUtils.adjustUUID(responseText);
                    }
                } else {
                    // request failure
                    AILog.d("error: " + response.error);
                }
                DebugLog("uuid = " + uuid);

                // The completion is optional. A null completion still lets the request run, but
                // the result is only logged.
                if (completion != null) {
                    completion.call(uuid);
                }
            }
        };
        // The callback above receives the AIAPIResponse for this request, and the result reaches
        // the caller only through completion.
        AIAPIManager.request(new AIAPIManager.RequestArgs()
                .setUrl("https://node.service-host.example:47607/Get/")
                .setParameters(parameters)
                .setResponseFormat(format)
                .setCallback(callback)
        );
    }

    /**
     * register service
     */
    static void registerService (final String registrationToken, final AICallbacks.WithError completion)
    {
        // Registers this device. It collects the advertising ID and Android ID, derives and stores
        // a device UUID, then sends all of it with the given token. The completion gets null on
        // success or an Error describing the first step that failed.
        DebugLog("invoke");
        DebugLog("registrationToken = " + registrationToken);

        // check context
        final Context context = AIBeaconManager.getContext();
        // Both contexts must be present. context is used for the Android ID, the MAC address and
        // the preferences, and appContext only for the advertising ID lookup. Either being null
        // stops the call before any lookup.
        if (context == null) {
            AILog.d("error: " + "context is null");
            if (completion != null) {
                completion.call(new Error("context is null"));
            }
            return;
        }
        DebugLog("context = " + context);
        final Context appContext = AIBeaconManager.getApplicationContext();
        if (appContext == null) {
            AILog.d("error: " + "appContext is null");
            if (completion != null) {
                completion.call(new Error("appContext is null"));
            }
            return;
        }
        DebugLog("appContext = " + appContext);

        // get AAID (Android Advertising ID)
        AIUtils.getAdId(appContext, new AICallbacks.WithString() {
            @Override
            public void call(String aaid) {
                DebugLog("aaid = " + aaid);
                // The payload's first field uses "" in place of a null advertising ID, so the
                // server sees an empty field rather than the text "null". The raw aaid value,
                // possibly null, is still what gets stored in preferences below.
                String aiBeaconDeviceUUID = aaid != null ? aaid : "";
                DebugLog("aiBeaconDeviceUUID = " + aiBeaconDeviceUUID);

                // get Android ID
                String androidId = AIUtils.getAndroidId(context, "");
                DebugLog("androidId = " + androidId);

                // determine the information source for Android UUID generate
                String originUUID;
                // macAddress is only assigned on the pre-Android 6.0 branch and is not used
                // outside it.
                String macAddress;
                // Chooses the input for the device UUID. On API 23 (Android 6.0) and above it is
                // the advertising ID when AIUtils.isEmpty says it is not empty, otherwise the
                // Android ID. Below API 23 it is the Wi-Fi MAC address, and a missing MAC is a
                // hard failure.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Android6.0 or later
                    if (!AIUtils.isEmpty(aaid)) {
                        // when AAID is available use AAID
                        DebugLog("originUUID is AAID (Android Advertising ID)");
                        originUUID = aaid;
                    } else {
                        // when AAID is unavailable use Android ID
                        DebugLog("originUUID is Android ID");
                        originUUID = androidId;
                    }
                }
                else {
                    // under Android6.0
                    DebugLog("originUUID is Wi-Fi MAC address");
                    // The number only appears in the error text, so a missing MAC reaches the
                    // caller as "Unexpected Error (1)".
                    final int NotObtainMacAddress = 1;

                    // get Wi-Fi MAC address
                    macAddress = AIUtils.getMacAddress(context, false);
                    DebugLog("macAddress = " + macAddress);
                    // Returning here stops before anything is saved or sent, so an earlier stored
                    // AndroidUUID, if any, stays unchanged.
                    if (AIUtils.isEmpty(macAddress)) {
                        // failed to obtain Wi-Fi MAC address (internal error)
                        DebugLog("macAddress is empty");
                        String err = "Unexpected Error (" + NotObtainMacAddress + ")";
                        AILog.d("error: " + err);
                        if (completion != null) {
                            completion.call(new Error(err));
                        }
                        return;
                    }

                    originUUID = macAddress;
                }
                DebugLog("originUUID = " + originUUID);

                // generate Android UUID (when converting origin UUID)
                String androidUUID = AIUtils.genUUID(originUUID);
                DebugLog("androidUuid = " + androidUUID);
                if (AIUtils.isEmpty(androidUUID)) {
                    // generation failure (internal error)
                    final int NotGenerateAndroidUuid = 2;
                    DebugLog("androidUuid is empty");
                    String err = "Unexpected Error (" + NotGenerateAndroidUuid + ")";
                    AILog.d("error: " + err);
                    if (completion != null) {
                        completion.call(new Error(err));
                    }
                    return;
                }

                // save the results to shared preference
                SharedPreferences pref = AIUtils.getSharedPreference(context);
                // With no preference object the save is skipped silently and the request still
                // goes out. Later calls will then see an empty AndroidUUID and stop with "uuid is
                // empty".
                if (pref != null) {
                    // commit() writes synchronously, so the value is in place before the request
                    // starts. AndroidUUID is the key getStoredAndroidUuid reads, and the other two
                    // keys hold the raw aaid and Android ID.
                    pref.edit()
                            .putString("AndroidUUID", androidUUID)
                            .putString("mA6SZVdQtyg95hy8", aaid)
                            .putString("b6T3EF29BcGUu3mE", androidId)
                            .commit()
                    ;
                }

                // construct a string to be transmitted to the server
                String data = aiBeaconDeviceUUID + "," + androidUUID + ","
                        + registrationToken + "," + androidId;
                // The payload is four comma-joined fields: ad id or "", device UUID, token and
                // Android ID. For example, aaid null, UUID "U1", token "t9" and Android ID "a7"
                // give ",U1,t9,a7". A null token would appear as the text "null".
                DebugLog("data = " + data);

                // request registration to the server
                String req = AIAPIManager.createRequestData(new HashMap<String, Object>() {{
                    put("data", data);
                }});
                // A request that cannot be built reports "req is null" as an Error. The
                // preferences saved above are kept.
                if (req == null) {
                    AILog.d("error: " + "req is null");
                    if (completion != null) {
                        completion.call(new Error("req is null"));
                    }
                    return;
                }
                HashMap<String, Object> parameters = new HashMap<String, Object>() {{
                    put("req", req);
                }};
                AIAPIResponse.Format format = AIAPIResponse.Format.Plain;
                // Registration uses its own success rule: any non-empty response text counts as
                // success, and empty text becomes "api error". The UUID request above instead
                // tested for "0".
                AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
                    @Override
                    public void call(AIAPIResponse response) {
                        // determine the result, and output a log.
                        boolean result = response.result;
                        DebugLog("result = " + result);

                        Error err;
                        if (result) {
                            err = null;
                            // fetch strings returned from the Web API
                            String responseText = response.responseText;
                            DebugLog("responseText = " + responseText);
                            if (responseText.isEmpty()) {
                                // processing fail
                                final String errMessage = "api error";
                                AILog.d("error: " + errMessage);
                                err = new Error(errMessage);
                            } else {
                                // registration completed
                                DebugLog("success");
                            }
                        } else {
                            // processing error
                            AILog.d("error: " + (response.error != null ? response.error.getMessage() : "unknown error"));
                            // The transport error is passed on as it is. The log line above allows
                            // for it being null, so the completion can also receive null after a
                            // failed request.
                            err = response.error;
                        }

                        if (completion != null) {
                            completion.call(err);
                        }
                    }
                };
                // The request is issued from inside the ad-id callback, so it starts only after
                // the advertising ID lookup has answered.
                AIAPIManager.request(new AIAPIManager.RequestArgs()
                        .setUrl("https://node.service-host.example:47607/Areg/")
                        .setParameters(parameters)
                        .setResponseFormat(format)
                        .setCallback(callback)
                );
            }
        });
    }

    /**
     * send custom parameter to server.
     */
    static void sendCustomParameters(final AICallbacks.WithError completion)
    {
        // Sends the map held in AIBeaconManager.customParameters under the stored device UUID. The
        // completion receives null on success or an Error.
        DebugLog("invoke");

        // get context
        Context context = AIBeaconManager.getContext();
        if (context == null) {
            AILog.d("error: " + "context is null");
            if (completion != null) {
                completion.call(new Error("context is null"));
            }
            return;
        }

        // get AndroidUUID
        AIBeaconManager beaconManager = AIBeaconManager.sharedInstance();
        DebugLog("AIBeaconManager.sharedInstance = " + beaconManager);
        // An empty stored UUID means registerService has not saved one, and this call stops before
        // building any data.
        String uuid = getStoredAndroidUuid(context);
        if (AIUtils.isEmpty(uuid)) {
            AILog.d("error: " + "uuid is empty");
            if (completion != null) {
                completion.call(new Error("uuid is empty"));
            }
            return;
        }

        // get custom parameter list
        Map<String, Object> customParameters = beaconManager.customParameters;
        // The map is read directly from the shared manager, so changes made to it before this
        // point are included in what is sent.
        DebugLog(customParameters.size() + " CustomParameters");

        // construct send data
        final JSONObject data = new JSONObject();
        try {
            data.put("uuid", uuid);
            JSONObject params = new JSONObject();
            for (Map.Entry<String, Object> param : customParameters.entrySet()) {
                String key = param.getKey();
                Object value = param.getValue();
                DebugLog("put param: " + key + " = " + value);
                // org.json put throws JSONException for a null key or a non-finite number such as
                // NaN. The catch below then ends the whole call with "data parameter error" and
                // sends nothing.
                params.put(key, value);
            }
            data.put("params", params);
        } catch (JSONException e) {
            DebugLog("JSONException: message = " + e.getMessage());

            AILog.d("error: " + "data parameter error");
            if (completion != null) {
                completion.call(new Error("data parameter error"));
            }
            return;
        }
        DebugLog("data = " + data.toString());

        // request to server
        String req = AIAPIManager.createRequestData(new HashMap<String, Object>() {{
            put("data", data);
        }});
        if (req == null) {
            AILog.d("error: " + "req is null");
            if (completion != null) {
                completion.call(new Error("req is null"));
            }
            return;
        }
        HashMap<String, Object> parameters = new HashMap<String, Object>() {{
            put("req", req);
        }};
        AIAPIResponse.Format format = AIAPIResponse.Format.Plain;
        AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
            @Override
            public void call(AIAPIResponse response) {
                // determine the result, and output a log.
                boolean result = response.result;
                DebugLog("result = " + result);

                Error err;
                if (result) {
                    err = null;
                    // fetch strings returned from the Web API
                    String responseText = response.responseText;
                    DebugLog("responseText = " + responseText);
                    // Only the exact text "1" counts as success, and any other text, including an
                    // empty one, becomes "api error".
                    if (responseText.equals("1")) {
                        // request completed
                        DebugLog("success");
                    } else {
                        // processing fail
                        final String errMessage = "api error";
                        AILog.d("error: " + errMessage);
                        err = new Error(errMessage);
                    }
                } else {
                    // processing error
                    AILog.d("error: " + (response.error != null ? response.error.getMessage() : "unknown error"));
                    err = response.error;
                }

                if (completion != null) {
                    completion.call(err);
                }
            }
        };
        // The callback above turns the server reply into the single Error argument of completion.
        AIAPIManager.request(new AIAPIManager.RequestArgs()
                .setUrl("https://node.service-host.example:47607/Areg/custom-params/")
                .setParameters(parameters)
                .setResponseFormat(format)
                .setCallback(callback)
        );
    }

    /**
     * post WiFi-AD AdId
     */
    static void postWiFiAdId (final String wiFiAdId, final AICallbacks.WithStringError completion)
    {
        // Sends the device identifiers together with the given WiFi-AD id. The completion receives
        // the id text returned by the server, or null together with an Error.
        DebugLog("invoke");

        // check context
        final Context context = AIBeaconManager.getContext();
        // The same context and application-context checks as registration. Each failure calls
        // completion with a null id and an Error.
        if (context == null) {
            AILog.d("error: " + "context is null");
            if (completion != null) {
                completion.call(null, new Error("context is null"));
            }
            return;
        }
        DebugLog("context = " + context);
        final Context appContext = AIBeaconManager.getApplicationContext();
        if (appContext == null) {
            AILog.d("error: " + "appContext is null");
            if (completion != null) {
                completion.call(null, new Error("appContext is null"));
            }
            return;
        }
        DebugLog("appContext = " + appContext);

        // get AAID (Android Advertising ID)
        AIUtils.getAdId(appContext, new AICallbacks.WithString() {
            @Override
            public void call(String aaid) {
                // get Android ID
                String androidId = AIUtils.getAndroidId(context, "");
                DebugLog("androidId = " + androidId);

                // construct a string to be transmitted to the server
                String data = aaid + "," + androidId + "," + wiFiAdId;
                DebugLog("data = " + data);

                // request to server
                String req = AIAPIManager.createRequestData(new HashMap<String, Object>() {{
                    put("data", data);
                }});
                if (req == null) {
                    AILog.d("error: " + "req is null");
                    if (completion != null) {
                        completion.call(null, new Error("req is null"));
                    }
                    return;
                }
                HashMap<String, Object> parameters = new HashMap<String, Object>() {{
                    put("req", req);
                }};
                AIAPIResponse.Format format = AIAPIResponse.Format.Plain;
                AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
                    @Override
                    public void call(AIAPIResponse response) {
                        // determine the result, and output a log.
                        boolean result = response.result;
                        DebugLog("result = " + result);

                        Error err;
                        // adId stays null on every path except a non-"0" success reply, so a
                        // non-null first argument to completion always comes with a null error.
                        String adId = null;
                        if (result) {
                            // fetch strings returned from the Web API
                            String responseText = response.responseText;
                            DebugLog("responseText = " + responseText);

                            // "0" is the failure marker, and any other text, including an empty
                            // one, is taken as the returned id.
                            if (responseText.equals("0")) {
                                // processing fail
                                final String errMessage = "api error";
                                AILog.d("error: " + errMessage);
                                err = new Error(errMessage);
                            }
                            else {
                                // processing succeeded
                                DebugLog("success");

                                err = null;
                                adId = responseText;
                            }
                        } else {
                            // processing error
                            AILog.d("error: " + (response.error != null ? response.error.getMessage() : "unknown error"));
                            err = response.error;
                        }

                        if (completion != null) {
                            completion.call(adId, err);
                        }
                    }
                };
                // The request starts from inside the advertising-ID callback, after the ID lookup
                // has answered.
                AIAPIManager.request(new AIAPIManager.RequestArgs()
                        .setUrl("https://node.service-host.example:47607/Areg/post-detail/")
                        .setParameters(parameters)
                        .setResponseFormat(format)
                        .setCallback(callback)
                );
            }
        });
    }


    /**
     * send contact information
     */
    static void sendContactInfo (final AIContactInfo contactInfo, final AICallbacks.WithHashMapError completion)
    {
        // Sends one contact record using the parameter style. The completion receives the JSON
        // reply converted to a HashMap, or null together with an Error.
        DebugLog("invoke");

        // get context
        Context context = AIBeaconManager.getContext();
        if (context == null) {
            AILog.d("error: " + "context is null");
            if (completion != null) {
                completion.call(null, new Error("context is null"));
            }
            return;
        }

        // get UUID
        String uuid = getStoredAndroidUuid(context);
        if (AIUtils.isEmpty(uuid)) {
            AILog.d("error: " + "uuid is empty");
            if (completion != null) {
                completion.call(null, new Error("uuid is empty"));
            }
            return;
        }

        DebugLog("contactInfo = " + contactInfo);
        if (contactInfo == null) {
            AILog.d("error: " + "contactInfo is null");
            if (completion != null) {
                completion.call(null, new Error("contactInfo is null"));
            }
            return;
        }

        // construct the string to be sent
        String data = contactInfo.unitId + "," + uuid + "," + contactInfo.proximity + "," + contactInfo.rssi + "," + contactInfo.stayedTime;
        DebugLog("data = " + data);

        // request to server
        String req = AIAPIManager.createRequestData(new HashMap<String, Object>() {{
            put("data", data);
        }});
        if (req == null) {
            AILog.d("error: " + "req is null");
            if (completion != null) {
                completion.call(null, new Error("req is null"));
            }
            return;
        }
        HashMap<String, Object> parameters = new HashMap<String, Object>() {{
            put("req", req);
        }};
        // Json format means the callback reads response.jsonObject rather than the response text.
        AIAPIResponse.Format format = AIAPIResponse.Format.Json;
        AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
            @Override
            public void call(AIAPIResponse response) {
                // determine the result, and output a log.
                boolean result = response.result;
                DebugLog("result = " + result);

                Error err;
                // root stays null when the request fails.
                HashMap<String, Object> root = null;
                if (result) {
                    err = null;
                    // fetch strings returned from the Web API
                    root = response.jsonObject.toHashMap();
                    DebugLog("root = " + root);
                } else {
                    // processing error
                    AILog.d("error: " + (response.error != null ? response.error.getMessage() : "unknown error"));
                    err = response.error;
                }

                if (completion != null) {
                    completion.call(root, err);
                }
            }
        };
        AIAPIManager.request(new AIAPIManager.RequestArgs()
                .setUrl("https://node.service-host.example:47607/Ab/")
                .setParameters(parameters)
                .setResponseFormat(format)
                .setCallback(callback)
        );
    }

    /**
     * send contact information
     */
    static void sendContactInfo (final JSONObject contactInfo, final AICallbacks.WithError completion)
    {
        // Passes false for synchronous and discards the returned ResultContainer, so this overload
        // reports only through completion.
        sendContactInfo(contactInfo, completion, false);
    }

    /**
     * send serialized contact information
     */
    static AICallbacks.ResultContainer sendContactInfo (final JSONObject contactInfo, final AICallbacks.WithError completion, boolean synchronous)
    {
        // Posts a serialized contact record as a raw body. Every failure goes both to completion,
        // when one is given, and into the returned ResultContainer. This lets a synchronous caller
        // read the error without a callback.
        DebugLog("invoke");

        // get context
        Context context = AIBeaconManager.getContext();
        if (context == null) {
            DebugLog("context is null");
            Error err = new Error("context is null");
            if (completion != null) {
                completion.call(err);
            }
            // Early failures build the container from the same Error object that was given to
            // completion, so both report the same failure.
            return new AICallbacks.ResultContainer().setError(err);
        }

        // get UUID
        final String uuid = getStoredAndroidUuid(context);
        if (AIUtils.isEmpty(uuid)) {
            DebugLog("uuid is empty");
            Error err = new Error("uuid is empty");
            if (completion != null) {
                completion.call(err);
            }
            return new AICallbacks.ResultContainer().setError(err);
        }

        // construct the string to be sent
        String data = "" + uuid;
        DebugLog("data = " + data);

        // construct the http header to be sent
        Map<String, String> headers = AIAPIManager.getCommonRequestHeader(new HashMap<String, String>() {{
            put("X-AIB-DEVICE-UUID", uuid);
        }});

        // serialize contact information data
        DebugLog("requestBody getting");
        // String.getBytes() without an argument uses the platform default charset, which is UTF-8
        // on Android. The whole JSON text of contactInfo becomes the request body.
        byte[] body = contactInfo.toString().getBytes();
        DebugLog("requestBody.length = " + body.length);

        // request to server
        AIAPIResponse.Format format = AIAPIResponse.Format.Plain;
        AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
            @Override
            public void call(AIAPIResponse response) {
                // determine the result, and output a log.
                boolean result = response.result;
                DebugLog("result = " + result);

                Error err;
                if (result) {
                    // fetch strings returned from the Web API
                    String responseText = response.responseText;
                    DebugLog("responseText = " + responseText);
                    // As with the other posted bodies, only the exact reply "1" counts as success.
                    if (responseText.equals("1")) {
                        // request completed
                        DebugLog("success");
                        err = null;
                    } else {
                        // processing fail
                        final String errMessage = "api error";
                        AILog.d("error: " + errMessage);
                        err = new Error(errMessage);
                    }
                } else {
                    // processing error
                    AILog.d("error: " + (response.error != null ? response.error.getMessage() : "unknown error"));
                    err = response.error;
                }

                if (completion != null) {
                    completion.call(err);
                }
            }
        };
        DebugLog("start request");
        // RequestType.Since20180515 selects the header-and-body style, and the synchronous flag is
        // passed straight through to AIAPIManager.request.
        AIAPIResponse response = AIAPIManager.request(new AIAPIManager.RequestArgs()
                .setUrl("https://node.service-host.example:47607/Ble/post-ib/")
                .setRequestType(AIAPIManager.RequestType.Since20180515)
                .setCustomHeaders(headers)
                .setRequestBody(body)
                .setResponseFormat(format)
                .setCallback(callback)
                .setSynchronous(synchronous)
        );
        // When request returns a response, its error goes into the container. When it returns
        // null, the container holds no error and the outcome is known only through completion. The
        // "api error" built in the callback is not copied into this container.
        return new AICallbacks.ResultContainer().setError(response == null ? null : response.error);
    }

    /**
     * send active user
     */
    static void sendActiveUser (final AICallbacks.WithError completion)
    {
        // Reports this device as active by sending only its stored UUID. The completion receives
        // null on success or an Error.
        DebugLog("invoke");

        // get context
        Context context = AIBeaconManager.getContext();
        if (context == null) {
            AILog.d("error: " + "context is null");
            if (completion != null) {
                completion.call(new Error("context is null"));
            }
            return;
        }

        // get UUID
        String uuid = getStoredAndroidUuid(context);
        if (AIUtils.isEmpty(uuid)) {
            AILog.d("error: " + "uuid is empty");
            if (completion != null) {
                completion.call(new Error("uuid is empty"));
            }
            return;
        }

        // construct the string to be sent
        String data = "" + uuid;
        DebugLog("data = " + data);

        // request to server
        String req = AIAPIManager.createRequestData(new HashMap<String, Object>() {{
            put("data", data);
        }});
        if (req == null) {
            AILog.d("error: " + "req is null");
            if (completion != null) {
                completion.call(new Error("req is null"));
            }
            return;
        }
        HashMap<String, Object> parameters = new HashMap<String, Object>() {{
            put("req", req);
        }};
        AIAPIResponse.Format format = AIAPIResponse.Format.Plain;
        AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
            @Override
            public void call(AIAPIResponse response) {
                // determine the result, and output a log.
                boolean result = response.result;
                DebugLog("result = " + result);

                Error err;
                // No response text is checked: any successful request counts as success, unlike
                // the calls that require "1".
                if (result) {
                    // request completed
                    DebugLog("success");
                    err = null;
                } else {
                    // processing error
                    AILog.d("error: " + (response.error != null ? response.error.getMessage() : "unknown error"));
                    err = response.error;
                }

                if (completion != null) {
                    completion.call(err);
                }
            }
        };
        // Like the other parameter-style calls, the outcome is reported only through the callback.
        AIAPIManager.request(new AIAPIManager.RequestArgs()
                .setUrl("https://node.service-host.example:47607/Ping/")
                .setParameters(parameters)
                .setResponseFormat(format)
                .setCallback(callback)
        );
    }

    /**
     * send WiFi information
     */
    static void sendWiFiInfo (final JSONObject wiFiInfo, final AICallbacks.WithError completion)
    {
        // The asynchronous form: it passes false and drops the returned container, leaving
        // completion as the only way to get the result.
        sendWiFiInfo(wiFiInfo, completion, false);
    }

    /**
     * send serialized WiFi information
     */
    static AICallbacks.ResultContainer sendWiFiInfo (final JSONObject wiFiInfo, final AICallbacks.WithError completion, boolean synchronous)
    {
        // Has the same structure as the serialized contact-info post, but the body is the WiFi
        // information JSON and it is sent to its own endpoint.
        DebugLog("invoke");

        // get context
        Context context = AIBeaconManager.getContext();
        // Each early failure both calls completion and is returned in the container, so callers
        // using either style see it.
        if (context == null) {
            DebugLog("context is null");
            Error err = new Error("context is null");
            if (completion != null) {
                completion.call(err);
            }
            return new AICallbacks.ResultContainer().setError(err);
        }

        // fetch UUID
        final String uuid = getStoredAndroidUuid(context);
        if (AIUtils.isEmpty(uuid)) {
            DebugLog("uuid is empty");
            Error err = new Error("uuid is empty");
            if (completion != null) {
                completion.call(err);
            }
            return new AICallbacks.ResultContainer().setError(err);
        }

        // construct the string to be sent
        String data = "" + uuid;
        DebugLog("data = " + data);

        // construct the http header to be sent
        Map<String, String> headers = AIAPIManager.getCommonRequestHeader(new HashMap<String, String>() {{
            put("X-AIB-DEVICE-UUID", uuid);
        }});

        // serialize WiFi information data
        DebugLog("requestBody getting");
        // The JSON text is turned into bytes with the platform default charset, which is UTF-8 on
        // Android, and sent unchanged as the body.
        byte[] body = wiFiInfo.toString().getBytes();
        DebugLog("requestBody.length = " + body.length);

        // request to server
        AIAPIResponse.Format format = AIAPIResponse.Format.Plain;
        AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
            @Override
            public void call(AIAPIResponse response) {
                // determine the result, and output a log.
                boolean result = response.result;
                DebugLog("result = " + result);

                Error err;
                if (result) {
                    // fetch strings returned from the Web API
                    String responseText = response.responseText;
                    DebugLog("responseText = " + responseText);
                    // Only "1" means accepted. Anything else becomes "api error", which reaches
                    // completion but is not copied into the returned container.
                    if (responseText.equals("1")) {
                        // request completed
                        DebugLog("success");
                        err = null;
                    } else {
                        // processing fail
                        final String errMessage = "api error";
                        AILog.d("error: " + errMessage);
                        err = new Error(errMessage);
                    }
                } else {
                    // processing error
                    AILog.d("error: " + (response.error != null ? response.error.getMessage() : "unknown error"));
                    err = response.error;
                }
                if (completion != null) {
                    completion.call(err);
                }
            }
        };
        DebugLog("start request");
        // The synchronous flag decides how request runs, and its returned response supplies the
        // error for the container below.
        AIAPIResponse response = AIAPIManager.request(new AIAPIManager.RequestArgs()
                .setUrl("https://node.service-host.example:47607/Wifi/post-ssid/")
                .setRequestType(AIAPIManager.RequestType.Since20180515)
                .setCustomHeaders(headers)
                .setRequestBody(body)
                .setResponseFormat(format)
                .setCallback(callback)
                .setSynchronous(synchronous)
        );
        // A null response leaves the container without an error, so in that case only completion
        // reports the result.
        return new AICallbacks.ResultContainer().setError(response == null ? null : response.error);
    }

    /**
     * get WiFi-AD information
     */
    static void getWiFiAdInfo (final AICallbacks.WithHashMapError completion)
    {
        // Fetches WiFi-AD settings without needing a registered device UUID. The completion
        // receives a map with ssidList, autoJoinSsid, autoJoinPassword and serverInfo, or null
        // together with an Error.
        DebugLog("invoke");

        // request to server
        String req = AIAPIManager.createRequestData(null);
        if (req == null) {
            AILog.d("error: " + "req is null");
            if (completion != null) {
                completion.call(null, new Error("req is null"));
            }
            return;
        }
        HashMap<String, Object> parameters = new HashMap<String, Object>() {{
            put("req", req);
        }};
        AIAPIResponse.Format format = AIAPIResponse.Format.Plain;
        AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
            @Override
            public void call(AIAPIResponse response) {
                // determine the result, and output a log.
                boolean result = response.result;
                DebugLog("result = " + result);

                Error err;
                HashMap<String, Object> wiFiAdInfo = null;
                if (result) {
                    // processing succeeded
                    DebugLog("success");
                    err = null;

                    String responseText = response.responseText;
                    DebugLog("responseText = " + responseText);
                    String[] lines = responseText.split("\n");
                    String ssid0 = lines.length > 0 ? lines[0] : "";
                    String serverInfo = lines.length > 1 ? lines[1] : "";
                    String encSsid = lines.length > 2 ? lines[2] : "";
                    String encPass = lines.length > 3 ? lines[3] : "";
                    final String key = "<decrypt-key>";
                    // Both encrypted fields are decrypted with the same fixed key through
                    // AIUtils.decryptString.
                    String ssid2 = AIUtils.decryptString(encSsid, key);
                    String pass = AIUtils.decryptString(encPass, key);
                    // The comma is only added when ssid0 is non-empty. For example, "A,B" and "C"
                    // give "A,B,C", while "" and "C" give "C".
                    String ssidText = ssid0 + (!ssid0.isEmpty() ? "," : "") + ssid2;

                    wiFiAdInfo = new HashMap<>();
                    // String.split drops trailing empty strings, so "A," becomes [A]. An all-empty
                    // text becomes a one-element list holding "". Arrays.asList returns a
                    // fixed-size list, so callers cannot add to it or remove from it.
                    wiFiAdInfo.put("ssidList", Arrays.asList(ssidText.split(",")));
                    // The decrypted SSID is both added to ssidList and exposed on its own as the
                    // auto-join target.
                    wiFiAdInfo.put("autoJoinSsid", ssid2);
                    wiFiAdInfo.put("autoJoinPassword", pass);
                    wiFiAdInfo.put("serverInfo", serverInfo);
                } else {
                    // processing error
                    AILog.d("error: " + (response.error != null ? response.error.getMessage() : "unknown error"));
                    err = response.error;
                }
                // log only the keys so the auto-join password stays out of the log
                DebugLog("wiFiAdInfo = " + (wiFiAdInfo != null ? wiFiAdInfo.keySet() : null));

                if (completion != null) {
                    // On failure the map is null and err holds the transport error. On success err
                    // is null even when some lines were missing.
                    completion.call(wiFiAdInfo, err);
                }
            }
        };
        AIAPIManager.request(new AIAPIManager.RequestArgs()
                .setUrl("https://node.service-host.example:47607/Wifiad/get-node/")
                .setParameters(parameters)
                .setResponseFormat(format)
                .setCallback(callback)
        );
    }

    /**
     * apply specified WiFi-AD BSSID (does nothing yet).
     */
    static void applyWiFiAdBSSID (final String bssid, final AICallbacks.WithError completion)
    {
        DebugLog("invoke");
    }

    /**
     * get location information collection control
     */
    static void getLocationInformationCollectionControl (final AICallbacks.WithHashMapError completion)
    {
        // Asks the server whether location information may be collected. The completion receives
        // the reply map only when it contains "availability", or null together with an Error.
        DebugLog("invoke");

        // get context
        Context context = AIBeaconManager.getContext();
        if (context == null) {
            AILog.d("error: " + "context is null");
            if (completion != null) {
                completion.call(null, new Error("context is null"));
            }
            return;
        }

        // get UUID
        final String uuid = getStoredAndroidUuid(context);
        if (AIUtils.isEmpty(uuid)) {
            AILog.d("error: " + "uuid is empty");
            if (completion != null) {
                completion.call(null, new Error("uuid is empty"));
            }
            return;
        }

        // generate http header
        Map<String, String> headers = AIAPIManager.getCommonRequestHeader(new HashMap<String, String>() {{
            put("X-AIB-DEVICE-UUID", uuid);
        }});

        // request to server
        AIAPIResponse.Format format = AIAPIResponse.Format.Json;
        AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
            @Override
            public void call(AIAPIResponse response) {
                // determine the result, and output a log.
                boolean result = response.result;
                DebugLog("result = " + result);

                Error err;
                HashMap<String, Object> root = null;
                if (result) {
                    // fetch strings returned from the Web API
                    root = response.jsonObject.toHashMap();
                    DebugLog("responseObject = " + root);
                    // The reply must contain an "availability" key to count as success. Otherwise
                    // the error text is "api error: " followed by the reply's "error" value when
                    // there is one. For example, {"error":"x"} gives "api error: x" and {} gives
                    // "api error: ". In both cases root is cleared, so no partial map is returned.
                    if (root == null || !root.containsKey("availability")) {
                        // processing error
                        final String errMessage = "api error: " + (root != null && root.containsKey("error") ? root.get("error") : "");
                        err = new Error(errMessage);
                        root = null;
                        DebugLog("error = " + errMessage);
                    }else {
                        // processing succeeded
                        DebugLog("success");
                        err = null;
                    }
                } else {
                    // processing error
                    AILog.d("error: " + (response.error != null ? response.error.getMessage() : "unknown error"));
                    err = response.error;
                }

                if (completion != null) {
                    completion.call(root, err);
                }
            }
        };
        // The request body is null, so this header-based call sends no payload. The device UUID
        // header alone identifies the device.
        AIAPIManager.request(new AIAPIManager.RequestArgs()
                .setUrl("https://node.service-host.example:47607/Gps/get-control/")
                .setRequestType(AIAPIManager.RequestType.Since20180515)
                .setCustomHeaders(headers)
                .setRequestBody(null)
                .setResponseFormat(format)
                .setCallback(callback)
        );
    }

    /**
     * send location information
     */
    static void sendLocationInformation (final JSONObject locationInformation, final AICallbacks.WithError completion)
    {
        // The asynchronous form: synchronous is false and the returned container is dropped.
        sendLocationInformation(locationInformation, completion, false);
    }

    /**
     * send serialized location information
     */
    static AICallbacks.ResultContainer sendLocationInformation (final JSONObject locationInformation, final AICallbacks.WithError completion, boolean synchronous)
    {
        // Posts the location JSON as a raw body. Early failures go both to completion and into the
        // returned container, as in the other serialized posts.
        DebugLog("invoke");

        // get context
        final Context context = AIBeaconManager.getContext();
        if (context == null) {
            DebugLog("context is null");
            Error err = new Error("context is null");
            if (completion != null) {
                completion.call(err);
            }
            return new AICallbacks.ResultContainer().setError(err);
        }

        // get UUID
        final String uuid = getStoredAndroidUuid(context);
        if (AIUtils.isEmpty(uuid)) {
            DebugLog("uuid is empty");
            Error err = new Error("uuid is empty");
            if (completion != null) {
                completion.call(err);
            }
            return new AICallbacks.ResultContainer().setError(err);
        }

        // construct the http header to be sent
        Map<String, String> headers = AIAPIManager.getCommonRequestHeader(new HashMap<String, String>() {{
            put("X-AIB-DEVICE-UUID", uuid);
        }});

        // serialize location information data
        byte[] body = locationInformation.toString().getBytes();

        // request to server
        AIAPIResponse.Format format = AIAPIResponse.Format.Plain;
        AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
            @Override
            public void call(AIAPIResponse response) {
                // determine the result, and output a log.
                boolean result = response.result;
                DebugLog("result = " + result);

                Error err;
                if (result) {
                    // fetch strings returned from the Web API
                    String responseText = response.responseText;
                    DebugLog("responseText = " + responseText);

                    // Only "1" counts as accepted, and any other reply text becomes "api error".
                    if (responseText.equals("1")) {
                        // processing succeeded
                        DebugLog("success");
                        err = null;
                    } else {
                        // processing fail
                        final String errMessage = "api error";
                        AILog.d("error: " + errMessage);
                        err = new Error(errMessage);
                    }
                } else {
                    // processing error
                    AILog.d("error: " + (response.error != null ? response.error.getMessage() : "unknown error"));
                    err = response.error;
                }
                if (completion != null) {
                    completion.call(err);
                }
            }
        };
        DebugLog("start request");
        // Header-and-body request with the caller's synchronous flag passed straight through to
        // AIAPIManager.request.
        AIAPIResponse response = AIAPIManager.request(new AIAPIManager.RequestArgs()
                .setUrl("https://node.service-host.example:47607/Gps/post-location/")
                .setRequestType(AIAPIManager.RequestType.Since20180515)
                .setCustomHeaders(headers)
                .setRequestBody(body)
                .setResponseFormat(format)
                .setCallback(callback)
                .setSynchronous(synchronous)
        );
        // The container only carries the transport error from a returned response. A null response
        // or an "api error" reply does not appear here.
        return new AICallbacks.ResultContainer().setError(response == null ? null : response.error);
    }

    /**
     * stop global notification
     */
    static void stopGlobalNotification (final long lastNotificationId, final AICallbacks.WithError completion)
    {
        // Tells the server to stop global notifications, passing the last notification id along
        // with the stored UUID. The completion receives null on success or an Error.
        DebugLog("invoke");

        // get context
        Context context = AIBeaconManager.getContext();
        if (context == null) {
            AILog.d("error: " + "context is null");
            if (completion != null) {
                completion.call(new Error("context is null"));
            }
            return;
        }

        // get UUID
        String uuid = getStoredAndroidUuid(context);
        if (AIUtils.isEmpty(uuid)) {
            AILog.d("error: " + "uuid is empty");
            if (completion != null) {
                completion.call(new Error("uuid is empty"));
            }
            return;
        }

        // construct the string to be sent
        String data = "" + uuid + "," + lastNotificationId;
        DebugLog("data = " + data);

        // request to server
        String req = AIAPIManager.createRequestData(new HashMap<String, Object>() {{
            put("data", data);
        }});
        if (req == null) {
            AILog.d("error: " + "req is null");
            if (completion != null) {
                completion.call(new Error("req is null"));
            }
            return;
        }
        HashMap<String, Object> parameters = new HashMap<String, Object>() {{
            put("req", req);
        }};
        AIAPIResponse.Format format = AIAPIResponse.Format.Plain;
        AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
            @Override
            public void call(AIAPIResponse response) {
                // determine the result, and output a log.
                boolean result = response.result;
                DebugLog("result = " + result);

                Error err;
                // Any successful request counts as success, and the reply text is not examined.
                if (result) {
                    // processing succeeded
                    DebugLog("success");
                    err = null;
                } else {
                    // processing error
                    AILog.d("error: " + (response.error != null ? response.error.getMessage() : "unknown error"));
                    err = response.error;
                }

                if (completion != null) {
                    completion.call(err);
                }
            }
        };
        // Parameter-style request. The result reaches the caller only through the callback above.
        AIAPIManager.request(new AIAPIManager.RequestArgs()
                .setUrl("https://node.service-host.example:47607/Apush/stop-global-notification/")
                .setParameters(parameters)
                .setResponseFormat(format)
                .setCallback(callback)
        );
    }

    /**
     * restart global notification
     */
    static void restartGlobalNotification (final AICallbacks.WithError completion)
    {
        // Asks the server to restart global notifications for the stored UUID. This is the
        // counterpart of stopGlobalNotification and takes no notification id.
        DebugLog("invoke");

        // get context
        Context context = AIBeaconManager.getContext();
        if (context == null) {
            AILog.d("error: " + "context is null");
            if (completion != null) {
                completion.call(new Error("context is null"));
            }
            return;
        }

        // get UUID
        String uuid = getStoredAndroidUuid(context);
        if (AIUtils.isEmpty(uuid)) {
            AILog.d("error: " + "uuid is empty");
            if (completion != null) {
                completion.call(new Error("uuid is empty"));
            }
            return;
        }

        // construct the string to be sent
        String data = "" + uuid;
        DebugLog("data = " + data);

        // request to server
        String req = AIAPIManager.createRequestData(new HashMap<String, Object>() {{
            put("data", data);
        }});
        if (req == null) {
            AILog.d("error: " + "req is null");
            if (completion != null) {
                completion.call(new Error("req is null"));
            }
            return;
        }
        HashMap<String, Object> parameters = new HashMap<String, Object>() {{
            put("req", req);
        }};
        AIAPIResponse.Format format = AIAPIResponse.Format.Plain;
        AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
            @Override
            public void call(AIAPIResponse response) {
                // determine the result, and output a log.
                boolean result = response.result;
                DebugLog("result = " + result);

                Error err;
                // As with stopGlobalNotification, the reply text is ignored and only the transport
                // result decides success.
                if (result) {
                    // processing succeeded
                    DebugLog("success");
                    err = null;
                } else {
                    // processing error
                    AILog.d("error: " + (response.error != null ? response.error.getMessage() : "unknown error"));
                    err = response.error;
                }

                if (completion != null) {
                    completion.call(err);
                }
            }
        };
        // Parameter-style request handled the same way as the stop request.
        AIAPIManager.request(new AIAPIManager.RequestArgs()
                .setUrl("https://node.service-host.example:47607/Apush/reset-global-notification/")
                .setParameters(parameters)
                .setResponseFormat(format)
                .setCallback(callback)
        );
    }

    /**
     * get globalPush notification details
     */
    static void getPushNotificationDetail (final int offset, final int limit, final AICallbacks.WithHashMapError completion)
    {
        // Fetches one page of global push notification details. No stored UUID is needed. The
        // completion receives the JSON reply as a HashMap, or null together with an Error.
        DebugLog("invoke");

        // construct the string to be sent
        String data = "" + offset + "," + limit + ",1";
        DebugLog("data = " + data);

        // request to server
        String req = AIAPIManager.createRequestData(new HashMap<String, Object>() {{
            put("data", data);
        }});
        if (req == null) {
            AILog.d("error: " + "req is null");
            if (completion != null) {
                completion.call(null, new Error("req is null"));
            }
            return;
        }
        HashMap<String, Object> parameters = new HashMap<String, Object>() {{
            put("req", req);
        }};
        // Json format: the callback converts response.jsonObject to a HashMap.
        AIAPIResponse.Format format = AIAPIResponse.Format.Json;
        AICallbacks.WithAPIResponse callback = new AICallbacks.WithAPIResponse() {
            @Override
            public void call(AIAPIResponse response) {
                // determine the result, and output a log.
                boolean result = response.result;
                DebugLog("result = " + result);

                Error err;
                HashMap<String, Object> root = null;
                // Any successful parse is returned in full, with no check of its keys.
                if (result) {
                    // fetch strings returned from the Web API
                    root = response.jsonObject.toHashMap();
                    DebugLog("responseObject = " + root);
                    err = null;
                } else {
                    // processing error
                    AILog.d("error: " + (response.error != null ? response.error.getMessage() : "unknown error"));
                    err = response.error;
                }

                if (completion != null) {
                    completion.call(root, err);
                }
            }
        };
        // This request goes to a different host from every other call in this class, but with the
        // same "req" parameter style.
        AIAPIManager.request(new AIAPIManager.RequestArgs()
                .setUrl("https://push.service-host.example/Sns/get-detail/")
                .setParameters(parameters)
                .setResponseFormat(format)
                .setCallback(callback)
        );
    }


    /**
     * get Android UUID from SharedPreference.
     */
    private static String getStoredAndroidUuid(Context context)
    {
        // Starting from "" means a missing preference object and a missing key both give "", never
        // null. So callers can use one AIUtils.isEmpty check for "not registered". In this class,
        // only registerService writes the AndroidUUID key that is read here.
        String uuid = "";
        SharedPreferences pref = AIUtils.getSharedPreference(context);
        if (pref != null) {
            uuid = pref.getString("AndroidUUID", "");
        }
        return uuid;
    }
}
