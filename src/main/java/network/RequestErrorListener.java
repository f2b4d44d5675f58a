package network;

import handlers.RequestErrorHandler;

/** The list requests' error listener under the name the daily challenge uses. */
public class RequestErrorListener extends RequestErrorHandler {
    public RequestErrorListener(int type) {
        super(type);
    }
}
