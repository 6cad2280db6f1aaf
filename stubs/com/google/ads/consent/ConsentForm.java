// Stand-in for Google's Consent SDK, which no registry here serves: the form is a plain dialog with
// the options the builder enabled; the choice is stored in ConsentInformation and reported back.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.net.URL;

public class ConsentForm {
    private final Context context;
    private ConsentFormListener listener;
    private boolean personalizedAdsOption;
    private boolean nonPersonalizedAdsOption;

    private ConsentForm(Context context) {
        this.context = context;
    }

    public void load() {
        // Reports onConsentFormLoaded at once in this stub, while the Consent SDK loads its hosted
        // form page asynchronously and reports loading or an error later.
        listener.onConsentFormLoaded();
    }

    public void show() {
        DialogInterface.OnClickListener choice = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ConsentStatus status = which == DialogInterface.BUTTON_POSITIVE
                        ? ConsentStatus.PERSONALIZED : ConsentStatus.NON_PERSONALIZED;
                ConsentInformation.getInstance(context).setConsentStatus(status);
                listener.onConsentFormClosed(status, false);
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false)
                .setMessage("Can we use your data to tailor ads for you?");
        if (personalizedAdsOption) {
            builder.setPositiveButton("Yes, continue to see relevant ads", choice);
        }
        if (nonPersonalizedAdsOption) {
            builder.setNegativeButton("No, see ads that are less relevant", choice);
        }
        builder.show();
        listener.onConsentFormOpened();
    }

    public static class Builder {
        private final ConsentForm form;

        /**
         * privacyUrl is ignored in this stub, whereas the SDK's form shows a link to it.
         */
        public Builder(Context context, URL privacyUrl) {
            form = new ConsentForm(context);
        }

        public Builder withListener(ConsentFormListener listener) {
            form.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            form.personalizedAdsOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            form.nonPersonalizedAdsOption = true;
            return this;
        }

        public ConsentForm build() {
            return form;
        }
    }
}
