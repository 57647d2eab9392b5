/*
 * Collects every data source through which a raw resource can be reached and gives Robolectric's
 * media player a provider that looks sources up in that set. Tests call install before building
 * screens.
 */
package com.norrilix.zekiye.norrilix;

import android.content.Context;
import android.net.Uri;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Robolectric's MediaPlayer opens nothing by itself. This answers as a device would: with media info
 * where the data source names a raw resource that the packaged resources hold, by id or by raw/name,
 * and with none elsewhere, so that MediaPlayer.create returns null there.
 */
final class RawMedia {
	static void install(Context context) {
		String base = "android.resource://" + context.getPackageName() + "/";
		Set<DataSource> raw = new HashSet<>();
		for (Field field : R.raw.class.getFields()) {
			// getIdentifier returns 0 for a field name with no packaged raw resource, and such
			// names get no entry.
			int id = context.getResources().getIdentifier(field.getName(), "raw", context.getPackageName());
			if (id != 0) {
				// Two keys per resource, the numeric-id URI string and the raw/name URI built with
				// a context, so a player opened either way finds a match.
				raw.add(DataSource.toDataSource(base + id));
				raw.add(DataSource.toDataSource(context, Uri.parse(base + "raw/" + field.getName())));
			}
		}
		// The provider is static on ShadowMediaPlayer, so a later install replaces this one; every
		// source in the set gets the same info.
		ShadowMediaPlayer.setMediaInfoProvider(source -> raw.contains(source) ? new ShadowMediaPlayer.MediaInfo(300, 0) : null);
	}
}
