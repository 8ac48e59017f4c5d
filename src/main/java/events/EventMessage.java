package events;

/**
 * An error reply of the API server as posted on the EventBus (see oblanex.ErrorParser): the HTTP
 * code and the server's message.
 */
public class EventMessage {
    public final int code;
    public final String message;

    public EventMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
