/*
 * Abstract name-and-commands pair, with a factory for instances and a hook for its Gson adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A named pattern of commands
 */
public abstract class Pattern2 {

  @SerializedName("name")
  public abstract String name();

  @SerializedName("commands")
  public abstract String commands();

  /**
   * Returns a PatternImpl, whose constructor throws NullPointerException if either argument is
   * null.
   */
  public static Pattern2 createPattern(String name , String commands){
    return new PatternImpl(name,commands);
  }

  public static TypeAdapter<Pattern2> typeAdapter(Gson gson){
    return new PatternTypeAdapter(gson);
  }
}
