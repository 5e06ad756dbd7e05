/*
 * Realm-persisted car dealer record with coordinates, chain, shop and address fields. Every value
 * is a String defaulting to empty, which gives Realm its required no-argument constructor.
 */
package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

/**
 * Latitude and longitude are kept as text and must be parsed before numeric use.
 */
open class CarDealerModel(latitude:String ="",longitude:String ="",chainId:String ="",chainName:String="",shopName:String="",cityCode:String="",prefCode:String="",prefecture:String="",city:String="",address:String="") : RealmObject() {
    // 緯度
    public var latitude: String=latitude;
    //経度
    public  var longitude:String=longitude;
    //販売チェーンID
    public  var chainId:String=chainId;
    //販売チェーン名
    public  var chainName:String=chainName;
    //店名
    public  var shopName:String=shopName;
    //市区町村コード
    public  var cityCode:String=cityCode;
    //都道府県ID
    public  var prefCode:String=prefCode;
    //都道府県名
    public  var prefecture:String=prefecture;
    //市区町村名
    public  var city:String=city;
    //住所
    public  var address:String=address;

}
