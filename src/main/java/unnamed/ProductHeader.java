package unnamed;

/** The head of a product page: its titles, images, branding colour and theme ("light" or "dark"). */
public class ProductHeader {
    public String title;
    public String subtitle;
    public Icon productImage = new Icon();
    public Icon backgroundImage = new Icon();
    public String brandingColor;
    public String theme;
}
