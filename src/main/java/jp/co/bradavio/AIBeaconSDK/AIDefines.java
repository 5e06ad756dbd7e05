/*
 * Holds the SDK's fixed settings as package-private static constants: server endpoints, timing
 * intervals, local-storage keys, encryption key strings and beacon proximity codes. Each endpoint
 * joins a base URL ending in a slash with a path that also ends in one, which gives full request
 * URLs with no extra separator. Other classes of the package read these values directly.
 */
package jp.co.bradavio.AIBeaconSDK;

@SuppressWarnings({ "SameReturnValue", "SpellCheckingInspection", "ConstantConditions" })
class AIDefines {

    // The private constructor stops instances being made, since every member is static.
    private AIDefines() {
    }

    static final String kAISdkVersion = "1.8.1";
    static final String kAINodeServerApiBaseUrl = "https://node.sdk-backend.example:47607/";
    static final String kAIPushServerApiBaseUrl = "https://push.sdk-backend.example/";
    // Joining two compile-time constants gives another constant, so editing the base URL changes
    // every endpoint built on it below.
    static final String kAINodeServerApiEndpointRegisterService = kAINodeServerApiBaseUrl + "Areg/";
    static final String kAINodeServerApiEndpointSendActiveUserInfo = kAINodeServerApiBaseUrl + "Ping/";
    static final String kAINodeServerApiEndpointSendContactInfo = kAINodeServerApiBaseUrl + "Ab/";
    static final String kAINodeServerApiEndpointSendMultipleContactInfo = kAINodeServerApiBaseUrl + "Ble/post-ib/";
    static final String kAINodeServerApiEndpointSendMultipleWiFiInfo = kAINodeServerApiBaseUrl + "Wifi/post-ssid/";
    static final String kAINodeServerApiEndpointSendCustomParameters = kAINodeServerApiBaseUrl + "Areg/custom-params/";
    static final String kAINodeServerApiEndpointSendLocationInformation = kAINodeServerApiBaseUrl + "Gps/post-location/";
    static final String kAINodeServerApiEndpointGetLocationInformationCollectionControl = kAINodeServerApiBaseUrl + "Gps/get-control/";
    static final String kAINodeServerApiEndpointGetWiFiAdInfo = kAINodeServerApiBaseUrl + "Wifiad/get-node/";
    static final String kAINodeServerApiEndpointStopGlobalNotification = kAINodeServerApiBaseUrl + "Apush/stop-global-notification/";
    static final String kAINodeServerApiEndpointResetGlobalNotification = kAINodeServerApiBaseUrl + "Apush/reset-global-notification/";
    static final String kAINodeServerApiEndpointPostWiFiAdId = kAINodeServerApiBaseUrl + "Areg/post-detail/";
    static final String kAINodeServerApiEndpointGetInfo = kAINodeServerApiBaseUrl + "Get/";
    // Unlike the endpoints above, this one is built on the push server base, not the node server
    // base.
    static final String kAIPushServerApiEndpointGetPushNotificationDetail = kAIPushServerApiBaseUrl + "Sns/get-detail/";
    // 1 × 60 × 60 = 3600, one hour when counted in seconds.
    static final long kAIGetInfoApiRequestInterval = 1 * 60 * 60;
    static final String kAIModuleName = "AIBeaconSDK";
    static final String kAIPackageName = "jp.co.bradavio.AIBeaconSDK";
    static final String kAIDefaultAiBeaconServiceUuid = "00000000-0000-0000-0000-000000000000";
    // 0xff sets all eight low bits (255), so with one flag per bit every flag starts enabled.
    static final int kAIDefaultAIBeaconPushNotificationFlags = 0xff;
    static final int kAIAiBeaconMonitoringMaxNumber = 19;
    // 1 × 7 × 24 × 60 × 60 = 604800, one week when counted in seconds.
    static final int kAIActiveUserCheckInterval = 1 * 7 * 24 * 60 * 60;
    static final String kStoreKeyServiceRegistrationApiLastRequestTime = "ServiceRegistrationApiLastRequestTime";
    static final String kAIStoreKeyActiveUserInfoSendApiLastRequestTime = "ActiveUserInfoSendApiLastRequestTime";
    // Some store keys are readable names and others opaque strings; a stored value is found again
    // only under the exact same key.
    static final String kAIStoreKeyAiBeaconServiceUuid = "J3YapbdT6QDyPj9r";
    static final String kAIStoreKeyAiBeaconServiceUuidLastUpdatedTime = "AiBeaconServiceUuidLastUpdatedTime";
    static final String kAILocalAiBeaconServiceUuidStoreEncryptionKey = "UUIDKEY_";
    static final String kAIStoreKeyAiBeaconPushNotificationFlags = "AiBeaconPushNotificationFlags";
    static final String kAIStoreKeyUuidFromFixedMacAddress = "8Dj6yz1nM2w55rqo";
    static final String kAILocalUuidFromFixedMacAddressStoreEncryptionKey = "MACKEY__";
    static final String kAIStoreKeyAiBeaconMonitoringStatus = "AiBeaconMonitoringStatus";
    static final String kAIStoreKeyAndroidId = "b6T3EF29BcGUu3mE";
    static final String kAIStoreKeyAAID = "mA6SZVdQtyg95hy8";
    static final String kAIStoreKeyAndroidUuid = "AndroidUUID";
    static final String kAIStoreKeyOldRegistrationToken = "OldRegistrationToken";
    static final String kAIStoreKeyOldSdkVersion = "OldSdkVersion";
    static final String kAIStoreKeyOldOsVersion = "OldOsVersion";
    static final String kAIStoreKeyCollectedWiFiInfo = "CollectedWiFiInfo";
    static final String kAIStoreKeyWiFiAdIdLastRegisteredTime = "WiFiAdIdLastRegisteredTime";
    // 1 × 30 × 24 × 60 × 60 = 2592000, thirty days when counted in seconds.
    static final long kAIWiFiAdIdRegistrationLatencyTime = 1 * 30 * 24 * 60 * 60;
    static final String kAIStoreKeyStoredFcmRegistrationToken = "StoredFcmRegistrationToken";
    static final String kAIStoreKeyWiFiInfoLastSentTime = "WiFiInfoLastSentTime";
    // Ends with a dot, so text appended to it forms dotted keys.
    static final String kAIStoreKeyAiBeaconManagerInfoPrefix = "AIBeaconManager.info.";
    static final String kAIApiRequestDataEncryptionKey = "APIKEY__";
    // Proximity codes run from 0 for unknown up to 3 for far.
    static final int kAIAiBeaconProximityUnknown = 0;
    static final int kAIAiBeaconProximityImmediate = 1;
    static final int kAIAiBeaconProximityNear = 2;
    static final int kAIAiBeaconProximityFar = 3;
    static final int kAIAiBeaconRegionExitDecisionCount = 5;
}
