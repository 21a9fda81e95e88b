// Stands in for the Facebook SDK's GraphResponse (Facebook login, a sign-in service these machines
// lack): the JSON answer of a GraphRequest, null when the request failed.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {

    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
