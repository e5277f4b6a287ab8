/*
 * Groups the text metadata of the playing track, with each item wrapped in an OptionalValue so a
 * missing one is distinguishable from a present one. No constructor or setters appear here, so
 * each item keeps the value its field initializer gives it.
 */
package io.intrepid.bose_bmap.model.audio;

import unnamed.OptionalValue;

public class NowPlayingInfo
{
	/**
	 * Each field starts as OptionalValue.absent() rather than null, so an item that was never
	 * supplied reads as absent and the getters can be called without null checks on the wrapper.
	 */
	private OptionalValue<String> songTitle = OptionalValue.absent();
	private OptionalValue<String> artist = OptionalValue.absent();
	private OptionalValue<String> album = OptionalValue.absent();
	private OptionalValue<String> trackNumber = OptionalValue.absent();
	private OptionalValue<String> totalTracks = OptionalValue.absent();
	private OptionalValue<String> genre = OptionalValue.absent();
	/**
	 * Kept as text like the other items, so callers parse it themselves if they need a number of
	 * seconds.
	 */
	private OptionalValue<String> playingTimeSeconds = OptionalValue.absent();

	@Override
	public String toString()
	{
		// orNull() unwraps each wrapper, so a present item prints as its text and an absent one
		// prints as null.
		return "NowPlayingInfo{" +
				"songTitle=" + songTitle.orNull() +
				", artist=" + artist.orNull() +
				", album=" + album.orNull() +
				", trackNumber=" + trackNumber.orNull() +
				", totalTracks=" + totalTracks.orNull() +
				", genre=" + genre.orNull() +
				", playingTimeSeconds=" + playingTimeSeconds.orNull() +
				'}';
	}

	public OptionalValue<String> getAlbum()
	{
		return album;
	}

	public OptionalValue<String> getArtist()
	{
		return artist;
	}

	public OptionalValue<String> getGenre()
	{
		return genre;
	}

	public OptionalValue<String> getPlayingTimeSeconds()
	{
		return playingTimeSeconds;
	}

	public OptionalValue<String> getSongTitle()
	{
		return songTitle;
	}

	public OptionalValue<String> getTotalTracks()
	{
		return totalTracks;
	}

	public OptionalValue<String> getTrackNumber()
	{
		return trackNumber;
	}
}
