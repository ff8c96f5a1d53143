package app.graphql.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars named by the operations' documents, each with the Java class its values
 * take. ApiClientFactory registers adapters for DATETIME and UUID.
 */
public enum CustomType implements ScalarType {
  DATETIME {
    @Override
    public String typeName() {
      return "DateTime";
    }

    @Override
    public String className() {
      return "java.util.Date";
    }
  },

  DECIMAL {
    @Override
    public String typeName() {
      return "Decimal";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },

  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },

  UUID {
    @Override
    public String typeName() {
      return "Uuid";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  }
}
