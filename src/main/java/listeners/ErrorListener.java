package listeners;

import handlers.RequestErrorHandler;

/** The list requests' error listener under the name the program page uses. */
public class ErrorListener extends RequestErrorHandler {
    public ErrorListener(int type) {
        super(type);
    }
}
