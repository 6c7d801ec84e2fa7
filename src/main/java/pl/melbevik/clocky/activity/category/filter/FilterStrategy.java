/*
 * Pairs a database query builder with an in-memory matches test for the same filter. It is
 * Serializable because ExplorerActivity passes strategies as Intent extras.
 */
package pl.melbevik.clocky.activity.category.filter;

import com.activeandroid.query.From;

import java.io.Serializable;

import pl.melbevik.clocky.db.data.WatchFace;

public interface FilterStrategy extends Serializable
{
	public From query(From select, String... extra);

	public boolean matches(WatchFace watchFace, String... extra);
}
