// Stand-in for Play Billing's QueryProductDetailsParams under its short name (same as shared.ProductQuery).
package P0;

import java.util.List;

public class j_2 extends shared.ProductQuery {
    public j_2() {
    }

    public j_2(j_2 builder) {
        super(builder);
    }

    public void a(List products) {
        setProducts(products);
    }
}
