// Stand-in for the chart library's Transformer under the name MainActivity uses (see chartutils.ValueTransformer).
package viewport;

public class ValueTransformer extends chartutils.ValueTransformer {
}
