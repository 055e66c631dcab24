package service;

import android.app.Activity;

import com.velmenix.bonny.util.PickerDialogs;

/**
 * Contact with customer service, from the "online service" buttons of the screens, the Steward
 * tab and the payment of orders in other currencies. The app's own way to reach customer service
 * is the WeChat QR dialog that the about page shows, so open() shows that dialog; a long press
 * on the code saves it.
 */
public class CustomerServiceHelper {

    /**
     * The dialog is shown over the given activity.
     */
    public void open(Activity activity) {
        PickerDialogs.showServiceWxDialog(activity);
    }
}
