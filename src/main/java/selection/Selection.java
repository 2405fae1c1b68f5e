package selection;

import java.util.Collection;

/** The items currently selected. */
public class Selection {
  public final Collection<?> items;

  public Selection(Collection<?> items) {
    this.items = items;
  }
}
