/*
 * Extends FilterStrategy with queryReversed, a second query built from the same inputs.
 */
package pl.melbevik.clocky.activity.category.filter;

import com.activeandroid.query.From;

public interface DirectionalStrategy extends FilterStrategy
{
	public From queryReversed(From select, String... extra);
}
