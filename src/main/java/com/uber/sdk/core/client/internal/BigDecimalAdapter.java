/*
 * Moshi adapter that writes BigDecimal values as JSON floats and reads floats back into
 * BigDecimal.
 */
package com.uber.sdk.core.client.internal;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.math.BigDecimal;

public class BigDecimalAdapter {
    @ToJson
    public float toJson(BigDecimal o) {
        return o.floatValue();
    }

    @FromJson
    public BigDecimal bigDecimalFromString(Float json) {
        // Building from the float's decimal string avoids its exact binary expansion; a null Float
        // yields null.
        if (json != null) return new BigDecimal(json.toString());
        return null;
    }
}
