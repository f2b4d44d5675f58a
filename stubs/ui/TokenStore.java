package ui;

import java.util.UUID;

/**
 * Stand-in for Firebase Messaging's token store: keeps the messaging token of this install in
 * memory (made here at first use, as no Firebase server hands one out).
 */
public class TokenStore {
    private String token;

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
