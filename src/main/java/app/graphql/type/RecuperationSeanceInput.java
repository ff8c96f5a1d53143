/*
 * Immutable GraphQL input object with seventeen fields: six required references (cdMatiere,
 * description, idTaskRecuperation and three Date values), three primitives, and eight optional
 * Input values, four of which are lists of nested input objects. The Builder collects values,
 * build() rejects a null in any of the six required references, and marshaller() then writes the
 * fields in declared order, handing each list element to its own marshaller. Dates are sent as the
 * DATETIME custom scalar and classeId and groupeId as UUID, while two fields use wire names that
 * differ from their Java names. equals and hashCode cover all seventeen fields, with the hash
 * cached.
 */
package app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecuperationSeanceInput implements InputType {
  private final Input<Boolean> aRendre;

  private final @NotNull String cdMatiere;

  private final Input<String> classeId;

  private final @NotNull Date dateDebutSeanceRecuperation;

  private final @NotNull Date dateFinSeanceRecuperation;

  private final @NotNull Date datePublicationDevoir;

  private final @NotNull String description;

  private final Input<List<HomeworkStatusInput>> details;

  private final Input<List<HomeworkInput>> devoirsCorrections;

  private final Input<List<DevoirsDocumentInput>> documents;

  private final Input<String> groupeId;

  private final Input<Integer> hashedIdClasse;

  private final int id;

  private final int idEnseignant;

  private final @NotNull String idTaskRecuperation;

  /**
   * Always written; it is false when the Builder setter was never called.
   */
  private final boolean pourClasse;

  private final Input<List<HomeworkAttachment>> ressourceNumerique;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public RecuperationSeanceInput(Input<Boolean> aRendre, @NotNull String cdMatiere,
      Input<String> classeId, @NotNull Date dateDebutSeanceRecuperation,
      @NotNull Date dateFinSeanceRecuperation, @NotNull Date datePublicationDevoir,
      @NotNull String description, Input<List<HomeworkStatusInput>> details,
      Input<List<HomeworkInput>> devoirsCorrections,
      Input<List<DevoirsDocumentInput>> documents, Input<String> groupeId,
      Input<Integer> hashedIdClasse, int id, int idEnseignant,
      @NotNull String idTaskRecuperation, boolean pourClasse,
      Input<List<HomeworkAttachment>> ressourceNumerique) {
    this.aRendre = aRendre;
    this.cdMatiere = cdMatiere;
    this.classeId = classeId;
    this.dateDebutSeanceRecuperation = dateDebutSeanceRecuperation;
    this.dateFinSeanceRecuperation = dateFinSeanceRecuperation;
    this.datePublicationDevoir = datePublicationDevoir;
    this.description = description;
    this.details = details;
    this.devoirsCorrections = devoirsCorrections;
    this.documents = documents;
    this.groupeId = groupeId;
    this.hashedIdClasse = hashedIdClasse;
    this.id = id;
    this.idEnseignant = idEnseignant;
    this.idTaskRecuperation = idTaskRecuperation;
    this.pourClasse = pourClasse;
    this.ressourceNumerique = ressourceNumerique;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Every optional field follows the same rule: an absent Input omits the key, and a defined
        // one writes its value, which may be null.
        if (aRendre.defined) {
          writer.writeBoolean("aRendre", (Boolean) aRendre.value);
        }
        // Written without a guard; build() has already ensured cdMatiere is non-null.
        writer.writeString("cdMatiere", cdMatiere);
        if (classeId.defined) {
          // The String is handed to the UUID custom scalar, so its conversion depends on the
          // adapter registered for CustomType.UUID; the ternary passes a null value through
          // unchanged.
          writer.writeCustom("classeId", CustomType.UUID, classeId.value != null ? classeId.value : null);
        }
        // All three dates use the DATETIME custom scalar. Each is required, so none of them is
        // ever omitted.
        writer.writeCustom("dateDebutSeanceRecuperation", CustomType.DATETIME, dateDebutSeanceRecuperation);
        writer.writeCustom("dateFinSeanceRecuperation", CustomType.DATETIME, dateFinSeanceRecuperation);
        writer.writeCustom("datePublicationDevoir", CustomType.DATETIME, datePublicationDevoir);
        writer.writeString("description", description);
        if (details.defined) {
          // Each list field has three outcomes: an absent Input omits the key, a null list writes
          // null, and otherwise the ListWriter callback emits one entry per element, keeping null
          // elements as null entries.
          writer.writeList("details", details.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (HomeworkStatusInput $item : details.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (devoirsCorrections.defined) {
          writer.writeList("devoirsCorrections", devoirsCorrections.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (HomeworkInput $item : devoirsCorrections.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (documents.defined) {
          writer.writeList("documents", documents.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each DevoirsDocumentInput writes its own devoirsId, flux, id and nomDocument as a
              // nested object.
              for (DevoirsDocumentInput $item : documents.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (groupeId.defined) {
          writer.writeCustom("groupeId", CustomType.UUID, groupeId.value != null ? groupeId.value : null);
        }
        if (hashedIdClasse.defined) {
          // The value is a boxed Integer, so a defined null reaches writeInt as null rather than
          // 0.
          writer.writeInt("hashedIdClasse", (Integer) hashedIdClasse.value);
        }
        writer.writeInt("id", id);
        // These wire names differ from the Java fields: idEnseignant is sent as idenseignant and
        // idTaskRecuperation as id_Task_Recuperation, so editing either string changes the payload
        // key.
        writer.writeInt("idenseignant", idEnseignant);
        writer.writeString("id_Task_Recuperation", idTaskRecuperation);
        writer.writeBoolean("pourClasse", pourClasse);
        if (ressourceNumerique.defined) {
          writer.writeList("ressourceNumerique", ressourceNumerique.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (HomeworkAttachment $item : ressourceNumerique.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecuperationSeanceInput) {
      RecuperationSeanceInput that = (RecuperationSeanceInput) o;
      return this.aRendre.equals(that.aRendre)
       && this.cdMatiere.equals(that.cdMatiere)
       && this.classeId.equals(that.classeId)
       && this.dateDebutSeanceRecuperation.equals(that.dateDebutSeanceRecuperation)
       && this.dateFinSeanceRecuperation.equals(that.dateFinSeanceRecuperation)
       && this.datePublicationDevoir.equals(that.datePublicationDevoir)
       && this.description.equals(that.description)
       && this.details.equals(that.details)
       && this.devoirsCorrections.equals(that.devoirsCorrections)
       && this.documents.equals(that.documents)
       && this.groupeId.equals(that.groupeId)
       && this.hashedIdClasse.equals(that.hashedIdClasse)
       && this.id == that.id
       && this.idEnseignant == that.idEnseignant
       && this.idTaskRecuperation.equals(that.idTaskRecuperation)
       && this.pourClasse == that.pourClasse
       && this.ressourceNumerique.equals(that.ressourceNumerique);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seventeen-step fold that multiplies by 1000003 before XORing each field in declared order;
    // reordering these lines changes the cached value for the same data.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= aRendre.hashCode();
      h *= 1000003;
      h ^= cdMatiere.hashCode();
      h *= 1000003;
      h ^= classeId.hashCode();
      h *= 1000003;
      h ^= dateDebutSeanceRecuperation.hashCode();
      h *= 1000003;
      h ^= dateFinSeanceRecuperation.hashCode();
      h *= 1000003;
      h ^= datePublicationDevoir.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= details.hashCode();
      h *= 1000003;
      h ^= devoirsCorrections.hashCode();
      h *= 1000003;
      h ^= documents.hashCode();
      h *= 1000003;
      h ^= groupeId.hashCode();
      h *= 1000003;
      h ^= hashedIdClasse.hashCode();
      h *= 1000003;
      h ^= id;
      h *= 1000003;
      h ^= idEnseignant;
      h *= 1000003;
      h ^= idTaskRecuperation.hashCode();
      h *= 1000003;
      // The primitive is boxed so Boolean.hashCode can be used, which gives 1231 for true and 1237
      // for false.
      h ^= Boolean.valueOf(pourClasse).hashCode();
      h *= 1000003;
      h ^= ressourceNumerique.hashCode();
      // Written before the flag, so a reader that sees $hashCodeMemoized as true gets the finished
      // hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private Input<Boolean> aRendre = Input.absent();

    /**
     * Has no default: it stays null until cdMatiere() is called, and build() fails if it never is.
     */
    private @NotNull String cdMatiere;

    private Input<String> classeId = Input.absent();

    private @NotNull Date dateDebutSeanceRecuperation;

    private @NotNull Date dateFinSeanceRecuperation;

    private @NotNull Date datePublicationDevoir;

    private @NotNull String description;

    private Input<List<HomeworkStatusInput>> details = Input.absent();

    private Input<List<HomeworkInput>> devoirsCorrections = Input.absent();

    private Input<List<DevoirsDocumentInput>> documents = Input.absent();

    private Input<String> groupeId = Input.absent();

    private Input<Integer> hashedIdClasse = Input.absent();

    private int id;

    private int idEnseignant;

    private @NotNull String idTaskRecuperation;

    private boolean pourClasse;

    /**
     * The optional fields start absent, so a Builder given only required values produces a payload
     * without any of the eight optional keys.
     */
    private Input<List<HomeworkAttachment>> ressourceNumerique = Input.absent();

    Builder() {
    }

    public Builder aRendre(@Nullable Boolean aRendre) {
      this.aRendre = Input.fromNullable(aRendre);
      return this;
    }

    public Builder cdMatiere(@NotNull String cdMatiere) {
      this.cdMatiere = cdMatiere;
      return this;
    }

    /**
     * Takes the UUID as a plain String; no format check happens here or in build().
     */
    public Builder classeId(@Nullable String classeId) {
      this.classeId = Input.fromNullable(classeId);
      return this;
    }

    public Builder dateDebutSeanceRecuperation(@NotNull Date dateDebutSeanceRecuperation) {
      this.dateDebutSeanceRecuperation = dateDebutSeanceRecuperation;
      return this;
    }

    public Builder dateFinSeanceRecuperation(@NotNull Date dateFinSeanceRecuperation) {
      this.dateFinSeanceRecuperation = dateFinSeanceRecuperation;
      return this;
    }

    public Builder datePublicationDevoir(@NotNull Date datePublicationDevoir) {
      this.datePublicationDevoir = datePublicationDevoir;
      return this;
    }

    public Builder description(@NotNull String description) {
      this.description = description;
      return this;
    }

    /**
     * Passing null sends details as an explicit null, while leaving this setter uncalled omits
     * details entirely.
     */
    public Builder details(@Nullable List<HomeworkStatusInput> details) {
      this.details = Input.fromNullable(details);
      return this;
    }

    public Builder devoirsCorrections(@Nullable List<HomeworkInput> devoirsCorrections) {
      this.devoirsCorrections = Input.fromNullable(devoirsCorrections);
      return this;
    }

    public Builder documents(@Nullable List<DevoirsDocumentInput> documents) {
      this.documents = Input.fromNullable(documents);
      return this;
    }

    public Builder groupeId(@Nullable String groupeId) {
      this.groupeId = Input.fromNullable(groupeId);
      return this;
    }

    public Builder hashedIdClasse(@Nullable Integer hashedIdClasse) {
      this.hashedIdClasse = Input.fromNullable(hashedIdClasse);
      return this;
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder idEnseignant(int idEnseignant) {
      this.idEnseignant = idEnseignant;
      return this;
    }

    public Builder idTaskRecuperation(@NotNull String idTaskRecuperation) {
      this.idTaskRecuperation = idTaskRecuperation;
      return this;
    }

    public Builder pourClasse(boolean pourClasse) {
      this.pourClasse = pourClasse;
      return this;
    }

    public Builder ressourceNumerique(@Nullable List<HomeworkAttachment> ressourceNumerique) {
      this.ressourceNumerique = Input.fromNullable(ressourceNumerique);
      return this;
    }

    /**
     * Checks the six required references with Utils.checkNotNull before constructing, throwing
     * NullPointerException with the given message. For example, a Builder without description()
     * fails with description == null. Primitives and Input fields need no check.
     */
    public RecuperationSeanceInput build() {
      Utils.checkNotNull(cdMatiere, "cdMatiere == null");
      Utils.checkNotNull(dateDebutSeanceRecuperation, "dateDebutSeanceRecuperation == null");
      Utils.checkNotNull(dateFinSeanceRecuperation, "dateFinSeanceRecuperation == null");
      Utils.checkNotNull(datePublicationDevoir, "datePublicationDevoir == null");
      Utils.checkNotNull(description, "description == null");
      // The message uses the wire name id_Task_Recuperation rather than the Java field name.
      Utils.checkNotNull(idTaskRecuperation, "id_Task_Recuperation == null");
      return new RecuperationSeanceInput(aRendre, cdMatiere, classeId, dateDebutSeanceRecuperation, dateFinSeanceRecuperation, datePublicationDevoir, description, details, devoirsCorrections, documents, groupeId, hashedIdClasse, id, idEnseignant, idTaskRecuperation, pourClasse, ressourceNumerique);
    }
  }
}
