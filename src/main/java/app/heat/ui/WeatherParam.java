/*
 * Value type pairing an integer forecast value with the time it is predicted for; equality,
 * hashing and toString all use both fields.
 */
package app.heat.ui;

public final class WeatherParam {

    public final long predictionTime;

    public final int value;

    public WeatherParam(int value, long predictionTime) {
        this.predictionTime = predictionTime;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherParam)) {
            return false;
        }
        WeatherParam that = (WeatherParam)other;
        if (this.predictionTime != that.predictionTime) {
            return false;
        }
        if (value != that.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the two halves of the time. For example, predictionTime=1 and
        // value=5 give 1*31+5=36, and the int arithmetic may wrap on overflow.
        int _hash = Long.hashCode(predictionTime) * 31;
        _hash = Integer.hashCode(value) + _hash;
        return _hash;
    }

    @Override
    public final String toString() {
        return "WeatherParam(predictionTime=" + this.predictionTime + ", value=" + this.value + ")";
    }

}
