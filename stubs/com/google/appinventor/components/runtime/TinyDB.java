// Stand-in for the App Inventor component runtime's TinyDB: values kept on the device under tags,
// in SharedPreferences as JSON, so numbers come back as numbers, text as text and lists as lists.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TinyDB extends AndroidNonvisibleComponent {
  private final SharedPreferences preferences;

  public TinyDB(ComponentContainer container) {
    super(container.$form());
    preferences = form.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
  }

  /** The value is kept as a one-element JSON array, which holds text, a number or a list alike. */
  public void StoreValue(String tag, Object valueToStore) {
    preferences.edit().putString(tag, new JSONArray().put(toJson(valueToStore)).toString()).apply();
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
    String stored = preferences.getString(tag, null);
    return (stored == null) ? valueIfTagNotThere : fromJson(new JSONArray(stored).get(0));
  }

  private static Object toJson(Object value) {
    if (!(value instanceof List)) {
      return value;
    }
    JSONArray array = new JSONArray();
    for (Object item : (List<?>) value) {
      array.put(toJson(item));
    }
    return array;
  }

  private static Object fromJson(Object json) throws JSONException {
    if (!(json instanceof JSONArray)) {
      return json;
    }
    JSONArray array = (JSONArray) json;
    List<Object> list = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      list.add(fromJson(array.get(i)));
    }
    return list;
  }
}
