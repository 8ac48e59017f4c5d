package oblanex;

import events.EventMessage;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Reads an error reply of the API server ({"message": "..."} or {"error": "..."}) into an
 * EventMessage with the HTTP code; a body that is not such JSON gives the HTTP status message.
 */
public final class ErrorParser {
    private ErrorParser() {
    }

    public static EventMessage parse(Response<?> response) {
        String message = response.message();
        try {
            if (response.errorBody() != null) {
                String body = response.errorBody().string();
                JSONObject json = new JSONObject(body);
                message = json.optString("message", json.optString("error", message));
            }
        } catch (Exception e) {
            // not JSON: keep the status message
        }
        return new EventMessage(response.code(), message);
    }
}
