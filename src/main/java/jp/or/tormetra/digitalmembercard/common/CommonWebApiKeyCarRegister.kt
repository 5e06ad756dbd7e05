/*
 * Request key strings for registering a car, each read through rawValue when parameters are built.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * 車両情報登録APIのKey.
 */
enum class CommonWebApiKeyCarRegister(val rawValue: String) {
    /**
     * Every key string is lowercase with words run together, so MAXIMUM_LOAD becomes maximumload.
     */
    TYPE("type"),
    TOKEN("token"),
    ID("id"),
    CAR_TYPE("cartype"),
    VEHICLE_CODE("vehiclecode"),
    MAKER_CODE("makercode"),
    MAKER("maker"),
    NAME_CODE("namecode"),
    NAME("name"),
    NAME_OTHER("nameother"),
    COLOR_CODE("colorcode"),
    COLOR("color"),
    PRCD("prcd"),
    PREFECTURE("prefecture"),
    BIKE_NAME("bikename"),
    PLACE_CODE("placecode"),
    PLACE("place"),
    CLASS("class"),
    DIVISION("division"),
    NUMBER("number"),
    WEIGHT("weight"),
    MAXIMUM_LOAD("maximumload"),
}
