/*
 * Holds the shared Apollo client through which subclasses send their GraphQL queries and
 * mutations.
 */
package app.data.remote;

import com.apollographql.apollo.ApolloClient;

public abstract class BaseRepository {
    public ApolloClient apolloClient;

    public BaseRepository(ApolloClient apolloClient) {
        this.apolloClient = apolloClient;
    }

}
