package unnamed;

import java.io.Closeable;
import java.io.InputStream;

/**
 * Both opening and closing go through getSource(), which subclasses supply.
 */
public abstract class ResponseBody implements Closeable
{
	public final InputStream openStream()
	{
		return getSource().inputStream();
	}

	public abstract ResponseSource getSource();

	@Override
	public void close()
	{
		IoUtils.closeQuietly(getSource());
	}
}
