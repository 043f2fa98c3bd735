// Stand-in for the Realm annotation processor's proxy interface of TDStockCodeIndex.
package io.realm;

public interface com_mimelin_qkz_mylibrary_entity_TDStockCodeIndexRealmProxyInterface {
    String realmGet$stockCode();
    void realmSet$stockCode(String value);
    String realmGet$stockName();
    void realmSet$stockName(String value);
    boolean realmGet$isOptionalStock();
    void realmSet$isOptionalStock(boolean value);
    String realmGet$shortCode();
    void realmSet$shortCode(String value);
    Integer realmGet$ShangPinLeiXing();
    void realmSet$ShangPinLeiXing(Integer value);
    Integer realmGet$FenShiShuLiang();
    void realmSet$FenShiShuLiang(Integer value);
    Integer realmGet$KaiShiRiQi();
    void realmSet$KaiShiRiQi(Integer value);
    Integer realmGet$KaiShiShiJian();
    void realmSet$KaiShiShiJian(Integer value);
    Integer realmGet$JieShuRiQi();
    void realmSet$JieShuRiQi(Integer value);
    Integer realmGet$JieShuShiJian();
    void realmSet$JieShuShiJian(Integer value);
}
