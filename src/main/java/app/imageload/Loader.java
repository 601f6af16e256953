/*
 * Backend contract: init configures the loader from a Config, load starts one ImageRequest.
 */
package app.imageload;

import android.content.Context;

import app.imageload.model.ImageEnvironment;
import app.imageload.model.ImageRequest;

public interface Loader {

    void init(Context context, ImageEnvironment.Config config);

    void load(ImageRequest request);

}
