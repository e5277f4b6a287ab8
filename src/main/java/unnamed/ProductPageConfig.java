package unnamed;

/** The product page's configuration, held by ProductPageFragment; no member of it is read yet. */
public final class ProductPageConfig {}
