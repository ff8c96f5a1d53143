package app.schedule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.graphql.type.SubjectReviewRequest;
import k.c.a.h.j_2;
import k.c.a.h.k_2;
import k.c.a.h.l_2;
import k.c.a.h.o_2;
import k.c.a.h.s.f;
import k.c.a.h.s.g;
import k.c.a.h.s.m_2;
import k.c.a.h.s.n_2;
import k.c.a.h.s.p_2;
import k.c.a.h.s.q_2;
import k.c.a.h.s.r_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutation that sends one required input object and gets back a nullable Boolean.
 */
public final class SaveOrientationAvisParMatierMutation implements j_2 {
  public static final String QUERY_DOCUMENT = k.c.a.h.s.k_2
      .a(
        "mutation saveOrientationAvisParMatier($avisOrientation: SaisiedesAvisParMatiereInput!) {\n"
            + "  saveOrientationAvisParMatier(avisOriontation: $avisOrientation)\n"
            + "}"
      );

  public static final l_2 OPERATION_NAME = new l_2() {
    @Override
    public String name() {
      return "saveOrientationAvisParMatier";
    }
  };

  public final Variables variables;

  public SaveOrientationAvisParMatierMutation(@NotNull SubjectReviewRequest avisOrientation) {
    // The input is required because the document declares the variable non-null (!). It is checked
    // before Variables is built.
    r_2.b(avisOrientation, "avisOrientation == null");
    variables = new Variables(avisOrientation);
  }

  // Builds the request body for this operation.
  @Override
  @NotNull
  public s.h d(@NotNull k.c.a.h.q_2 scalarTypeAdapters) {
    // Auto-persist is never requested, and the full query document is always included.
    return k.c.a.h.s.h.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public String b() {
    return "3e2a9ae13b5095dc8e08f3ec61ac977122f9a7a8e103311117c6280ec1c358e7";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object f(k_2.a data) {
    Data result = (Data) data;
    wrapData(result);
    return result;
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables g() {
    return variables;
  }

  @Override
  public l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public m_2<Data> c() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @NotNull SubjectReviewRequest avisOrientation;

    public Builder setAvisOrientation(@NotNull SubjectReviewRequest avisOrientation) {
      this.avisOrientation = avisOrientation;
      return this;
    }

    public SaveOrientationAvisParMatierMutation build() {
      r_2.b(avisOrientation, "avisOrientation == null");
      return new SaveOrientationAvisParMatierMutation(avisOrientation);
    }
  }

  public static final class Variables extends k_2.b {
    public final @NotNull SubjectReviewRequest avisOrientation;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull SubjectReviewRequest avisOrientation) {
      this.avisOrientation = avisOrientation;
      // Unlike the query's optional list, this single variable is always present in the map.
      this.valueMap.put("avisOrientation", avisOrientation);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f b() {
      return new f() {
        @Override
        public void a(g writer) {
          // The input object writes its own fields through its marshaller.
          writer.b("avisOrientation", avisOrientation.marshaller());
        }
      };
    }
  }

  public static class Data implements k_2.a {
    public static final o_2[] RESPONSE_FIELDS = {
      o_2.a("saveOrientationAvisParMatier", "saveOrientationAvisParMatier", new q_2(1)
        .b("avisOriontation", new q_2(2)
          .b("kind", "Variable")
          .b("variableName", "avisOrientation")
        .a())
      .a(), true, Collections.emptyList())
    };

    public final @Nullable Boolean saveOrientationAvisParMatier;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean saveOrientationAvisParMatier) {
      this.saveOrientationAvisParMatier = saveOrientationAvisParMatier;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.d(RESPONSE_FIELDS[0], saveOrientationAvisParMatier);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "saveOrientationAvisParMatier=" + saveOrientationAvisParMatier
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.saveOrientationAvisParMatier == null) ? (that.saveOrientationAvisParMatier == null) : this.saveOrientationAvisParMatier.equals(that.saveOrientationAvisParMatier));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For example, TRUE (hash 1231) gives 1000003 ^ 1231 = 1001100, and null gives 1000003.
        h ^= (saveOrientationAvisParMatier == null) ? 0 : saveOrientationAvisParMatier.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<Data> {
      @Override
      public Data a(k.c.a.h.s.o_2 reader) {
        // The result is kept boxed, so a null server result stays null instead of throwing on
        // unboxing.
        final Boolean saveOrientationAvisParMatier = reader.f(RESPONSE_FIELDS[0]);
        return new Data(saveOrientationAvisParMatier);
      }
    }
  }
}
