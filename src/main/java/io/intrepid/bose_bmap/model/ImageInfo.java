/*
 * Holds one firmware image release as plain fields with getters and setters. The constructor
 * parses the length text and derives a short version string from the revision. Nothing is derived
 * later: each setter replaces only its own field, so setRevision leaves version unchanged.
 */
package io.intrepid.bose_bmap.model;

/**
 Details of a single firmware image release.
 */
public class ImageInfo {
	private String releaseHttpHost;
	private String releaseUrlPath;
	private String crc;
	private String fileName;
	/**
	 * Byte length parsed from the sLen text; it stays 0 when that text does not parse.
	 */
	private int length;
	private String noForce;
	private String revision;
	private int target;

	/**
	 * The first three dot-separated parts of revision, worked out once in the constructor.
	 */
	private String version;

	private String releaseNotesUrl;

	public ImageInfo(String releaseHttpHost,
	                 String releaseUrlPath,
	                 String crc,
	                 String fileName,
	                 String sLen,
	                 String noForce,
	                 String revision,
	                 int target,
	                 String releaseNotes
	) {
		this.releaseHttpHost = releaseHttpHost;
		this.releaseUrlPath = releaseUrlPath;
		this.crc = crc;
		this.fileName = fileName;

		try {
			// Integer.decode accepts decimal, hex with 0x, 0X or #, and octal with a leading 0, so
			// "0x10" gives 16 and "010" gives 8. A null sLen throws NullPointerException, which
			// this catch does not handle.
			this.length = Integer.decode(sLen).intValue();

		} catch (NumberFormatException nfe) {
			// On a bad format the message goes to standard output and construction continues with
			// length left at 0.
			System.out.println(" Error in length. Not valid integer string format");
		}
		this.noForce = noForce;
		this.revision = revision;
		// Runs after revision is stored; a null revision makes split throw NullPointerException.
		this.version = extractFirmwareVersion(revision);
		this.target = target;
		this.releaseNotesUrl = releaseNotes;
	}


	// Keeps the first three dot-separated parts of the revision, or the whole revision if it has fewer
	private String extractFirmwareVersion(String revision) {
		String retValue;
		String[] split = revision.split("\\.");

		retValue = (split.length >= 3) ? (split[0] + "." + split[1] + "." + split[2]) : revision;
		return retValue;
	}

	public String getReleaseNotesFileName() {
		// Appends the suffix to the current file name, so "fw.bin" gives "fw.bin.rel".
		return getFileName() + ".rel";
	}

	public String getCrc() {
		return crc;
	}

	public String getFileName() {
		return fileName;
	}

	public int getLength() {
		return length;
	}

	public String getNoForce() {
		return noForce;
	}

	public String getReleaseHttpHost() {
		return releaseHttpHost;
	}

	public String getReleaseNotesUrl() {
		return releaseNotesUrl;
	}

	public String getReleaseUrlPath() {
		return releaseUrlPath;
	}

	public String getRevision() {
		return revision;
	}

	public int getTarget() {
		return target;
	}

	public String getVersion() {
		return version;
	}

	public void setCrc(String crc) {
		this.crc = crc;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public void setNoForce(String noForce) {
		this.noForce = noForce;
	}

	public void setReleaseHttpHost(String releaseHttpHost) {
		this.releaseHttpHost = releaseHttpHost;
	}

	public void setReleaseNotesUrl(String releaseNotesUrl) {
		this.releaseNotesUrl = releaseNotesUrl;
	}

	public void setReleaseUrlPath(String releaseUrlPath) {
		this.releaseUrlPath = releaseUrlPath;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}

	public void setTarget(int target) {
		this.target = target;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
