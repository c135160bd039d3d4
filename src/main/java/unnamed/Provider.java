package unnamed;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface Provider<T> extends Encoder<Resource<T>> {

    /**
     * Returns the loader for the given options.
     */
    EncodeStrategy create(Options loadOptions);
}
