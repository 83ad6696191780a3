/*
 * Plain mutable holder: JSON events, header, params and extras, a timestamp and a duration in
 * milliseconds.
 */
package app.model.ads;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Record {

    public JSONArray events;
    public Date timestamp;
    public JSONObject header;
    public long durationMillis;
    public JSONArray extras;
    public JSONObject params;
}
