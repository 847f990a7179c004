/*
 * Callback that receives either an error string on failure or a JSONObject on success.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonResultCallback {
  void onFailure(String error);

  void onSuccess(JSONObject jsonObject);
}
