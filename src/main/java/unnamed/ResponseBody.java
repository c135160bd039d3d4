/*
 * Abstract body whose subclass supplies an okio source; openStream reads it as an InputStream and
 * close closes it quietly.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;

import okhttp3.internal.Util;
import okio.BufferedSource;

public abstract class ResponseBody implements Closeable
{
	public final InputStream openStream()
	{
		return getSource().inputStream();
	}

	public abstract BufferedSource getSource();

	@Override
	public void close()
	{
		Util.closeQuietly(getSource());
	}
}
