/*
 * Response envelope whose data payload stays an unparsed Gson JsonElement, so callers can convert
 * it to a concrete type later.
 */
package com.weldenia.common.net;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class BaseJsonElementData extends AbstractNetData {

    @SerializedName("data")
    public JsonElement data;
}
