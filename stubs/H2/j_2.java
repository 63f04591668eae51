// Stand-in for the Places widget's result: the chosen prediction and the session's token.
package H2;

import placedata.UuidHolder;

public final class j_2 {
  public final t_2 prediction;
  public final UuidHolder token;

  public j_2(t_2 prediction, UuidHolder token) {
    this.prediction = prediction;
    this.token = token;
  }
}
