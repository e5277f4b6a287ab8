/*
 * Builds a product record from one map entry: the key becomes the product id, and the list under
 * "inferenceMap" becomes InferenceConfig records in list order. The second constructor instead
 * pairs an id with a view model. clone copies the inference list deeply but keeps the same view
 * model object.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductEntry {
  private static final String GESTURE_MAP = "inferenceMap";

  public String productId;
  public List<InferenceConfig> inferenceList = new ArrayList<>();
  /** The product's view model, when it is made for a screen rather than read from a map. */
  public ViewModelHolder viewModel;

  public ProductEntry() {
  }

  public ProductEntry(String productId, ViewModelHolder viewModel) {
    this.productId = productId;
    this.viewModel = viewModel;
  }

  public static ProductEntry createWithMap(Map.Entry<String, Object> entry) {
    ProductEntry proEntry = new ProductEntry();
    proEntry.productId = entry.getKey();
    // The entry's value must be a HashMap. A missing "inferenceMap" key leaves the inference list
    // empty.
    Object inferenceListObj = ((HashMap) entry.getValue()).get(GESTURE_MAP);
    List inferenceList = (ArrayList) inferenceListObj;
    if (inferenceList != null) {
      int listSize = inferenceList.size();
      for (int i = 0; i < listSize; i++) {
        Object inference = inferenceList.get(i);
        fillInferenceHashMap(inference, proEntry);
      }
    }
    return proEntry;
  }

  /**
   * A null element passes on as a null map, so it becomes a default InferenceConfig.
   */
  private static void fillInferenceHashMap(Object inference, ProductEntry proEntry) {
    proEntry.inferenceList.add(InferenceConfig.createWithMap((AbstractMap) inference));
  }

  @Override
  public ProductEntry clone() {
    ProductEntry newproEntry = new ProductEntry();
    newproEntry.productId = this.productId;
    newproEntry.viewModel = this.viewModel;
    for (InferenceConfig inference : this.inferenceList) {
      newproEntry.inferenceList.add(inference.clone());
    }
    return newproEntry;
  }
}
