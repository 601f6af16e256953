package server;

/**
 * Test fixture for the backend stand-in: an account of its own for a login test, so that signing
 * in (one session per user) does not end the seed users' sessions other tests use.
 */
public final class Accounts {
    private Accounts() {
    }

    /** A new account; returns its user id and a session token, as a login would. */
    public static String[] add(BackendServer server, String account, String password) {
        synchronized (server.st) {
            Store.User u = server.st.newUser(account);
            u.account = account;
            u.pwHash = Store.hash(password);
            return new String[] {u.id, server.st.login(u)};
        }
    }
}
