/*
 * Casts its input to a list and returns a new list with the same elements in order, nulls removed;
 * non-list input throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter implements Mapper {
  public static final Mapper INSTANCE = new NonNullFilter();

  @Override
  public final Object map(Object o) {
    List<?> inputs = (List<?>) o;
    List<Object> output = new ArrayList<>();
    for (Object input : inputs) {
      if (input != null) {
        output.add(input);
      }
    }
    return output;
  }
}
