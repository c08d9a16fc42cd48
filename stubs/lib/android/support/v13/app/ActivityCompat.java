// Stand-in for android.support.v13.app.ActivityCompat of support-v13 28.0.0 (not served); only the
// members this app calls are here: checkSelfPermission and requestPermissions, which it inherits
// from the support-v4 ActivityCompat that the served support library brings.
package android.support.v13.app;

public class ActivityCompat extends android.support.v4.app.ActivityCompat {

    protected ActivityCompat() {
    }
}
