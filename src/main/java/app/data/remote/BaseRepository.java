package app.data.remote;

import k.c.a.b;

/**
 * Holds the client passed by each subclass constructor; subclasses send every request through it.
 */
public abstract class BaseRepository {
    public b apolloClient;

    public BaseRepository(b apolloClient) {
        this.apolloClient = apolloClient;
    }

}
