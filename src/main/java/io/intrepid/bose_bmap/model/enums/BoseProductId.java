/*
 * Catalogues supported products. Each entry carries a BLE id, a BMAP product id (used by getValue
 * and getByValue), a display name, a profile count, and an optional parser that derives a hardware
 * revision from a device part number. Lookups by either id fall back to UNKNOWN. Variant lookups
 * are passed on to BoseProductVariant.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.SpecialCased;
import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;
import io.intrepid.bose_bmap.utils.StringUtils;

import java.util.EnumSet;
import java.util.Locale;

import unnamed.ObservableFunction;

public enum BoseProductId implements Valued<Integer>, SpecialCased
{
	/**
	 * The first number is the BLE id and the second is the BMAP id returned by getValue.
	 */
	ISAAC(0, 16394, "Bose AE2 SoundLink"),
	WOLFCASTLE(1, 16396, "Bose QuietComfort 35"),
	ICE(2, 16402, "Bose SoundSport"),
	FOREMAN(5, 16397, "Bose SoundLink Color II", 1),
	POWDER(4, 16404, "Bose QuietControl 30"),
	FLURRY(3, 16403, "Bose SoundSport Pulse"),
	HARVEY(7, 16401, "Bose Revolve+ Soundlink", 1),
	FOLGERS(6, 16400, "Bose Revolve Soundlink", 1),
	KLEOS(8, 16407, "Bose SoundWear"),
	LEVI(10, 16408, "Bose SoundSport Free"),
	LEVI_SLAVE(11, 16409, "Bose SoundSport Free"),
	MINNOW(12, 16418, "Bose SoundLink Micro"),
	BAYWOLF(9, 16416, "Bose QuietComfort 35 Series 2"),
	ATLAS(13, 16417, "Bose Aviation Headset"),
	BB2(14, 6258, "Bosebuild 2"),
	GOODYEAR(15, 16420, "Goodyear"),
	/**
	 * A BLE id of -1 can never be matched by getByBleValue, so this entry is reachable only
	 * through its BMAP id.
	 */
	RIO(-1, 16421, "Rio"),
	EDDIE(16, 16422, "Eddie"),
	PROFESSOR(17, 16423, "Professor"),
	GINGER_CHEEVERS(18, 16424, "Ginger-Cheevers"),
	WOOBIE(19, 16425, "Woobie"),
	FLIPPER(20, 16432, "Flipper"),
	CHIBI(21, 41489, "Chibi"),

	/**
	 * This entry is the only one with its own hardware-revision parser; every other entry uses the
	 * default, which returns "*".
	 */
	STETSON(-1, 16405, "Bose Hearphones", new ObservableFunction<String, String>()
	{
		@Override
		public String call(String devicePartNumber)
		{
			return parseHardwareRevForStetson(devicePartNumber);
		}
	}),
	LEVI_CASE(-1, 16410, "Levi Case"),
	MOONRAKER(-1, 16392, "SoundLink (UNLISTED; DEV ONLY)"),
	CHAMP(-1, 16390, "SoundLink Color (UNLISTED; DEV ONLY)", 1),
	KCUP(-1, 16393, "SoundLink Mini II (UNLISTED; DEV ONLY)", 1),
	BB1(-1, 6249, "BOSEbuild (UNLISTED; DEV ONLY)", 1),

	/**
	 * The UNKNOWN entry has BMAP id 0.
	 */
	UNKNOWN(-1, 0, "Unknown Device");

	/**
	 * Returned by the default parser to mean that any hardware revision is accepted.
	 */
	public static final String ANY_HARDWARE_REVISION = "*";

	private final int bleValue;
	private final int value;
	private final String originalName;
	private final int supportedProfiles;
	private final ObservableFunction<String, String> hardwareRevParser;

	/**
	 * Convenience constructor for default PID profile
	 */
	BoseProductId(int ble, int bmap, String name)
	{
		// Entries built without a profile count get 3 and no parser.
		this(ble, bmap, name, 3, null);
	}

	/**
	 * Convenience for lambdas
	 */
	BoseProductId(int ble, int bmap, String name, ObservableFunction<String, String> hardwareRevParser)
	{
		this(ble, bmap, name, 3, hardwareRevParser);
	}

	/**
	 * Main constructor
	 */
	BoseProductId(int ble, int bmap, String name, int supportedProfiles, ObservableFunction<String, String> hardwareRevParser)
	{
		bleValue = ble;
		value = bmap;
		originalName = name;
		this.supportedProfiles = supportedProfiles;
		this.hardwareRevParser = hardwareRevParser;
	}
	/**
	 * Constructor for define a profile
	 */
	BoseProductId(int ble, int bmap, String name, int profiles)
	{
		this(ble, bmap, name, profiles, null);
	}

	@Deprecated
	public static BoseProductId getBoseProductIdByValue(int value)
	{
		return getByValue(value);
	}

	public static BoseProductId getByBleValue(int bleValue)
	{
		// Rejecting negative ids first means the -1 placeholders are never returned for a lookup
		// of -1.
		if (bleValue < 0)
		{
			return UNKNOWN;
		}
		// Entries are scanned in declaration order and the first match is returned.
		for (BoseProductId productId : values())
		{
			if (productId.bleValue == bleValue)
			{
				return productId;
			}
		}

		return UNKNOWN;
	}

	public static BoseProductId getByValue(Integer value)
	{
		return EnumUtil.getEnumFor(BoseProductId.class, value, UNKNOWN);
	}

	static String parseHardwareRevForStetson(String devicePartNumber)
	{
		// Returns null for a part number that is blank after trimming.
		String stripped = StringUtils.stripSurroundingWhiteSpace(devicePartNumber);
		if (stripped == null || stripped.length() == 0)
		{
			return null;
		}

		String search = stripped.toLowerCase(Locale.ENGLISH);

		// Either marker anywhere in the lowered text selects "00.10.00" before any length check is
		// made.
		if (search.contains("dp0") || search.contains("qs1"))
		{
			return "00.10.00";
		}

		// The remaining rules apply only to part numbers of 16 or 17 characters.
		if (search.length() < 16 || search.length() > 17)
		{
			return null;
		}

		// For a 16-character part number, this gives index 6; the digit 6 must sit there, and the
		// three characters after it, at indices 7 to 9, are read as a number.
		int boardRevIndex = search.length() - 10;

		// Letters give numeric values of 10 or more, so only the character '6' passes this check.
		if (Character.getNumericValue(search.charAt(boardRevIndex)) != 6)
		{
			return null;
		}

		int digitsIndex = boardRevIndex + 1;
		try
		{
			// For example, "ab1234c6118xyzwq" yields 118, which gives "00.30.00"; a value of 230
			// would give "01.00.00".
			int value = Integer.valueOf(search.substring(digitsIndex, digitsIndex + 3));

			if (value >= 117 && value <= 120)
			{
				return "00.30.00";
			}
			else if (value >= 220 && value <= 243)
			{
				return "01.00.00";
			}
		}
		catch (NumberFormatException e)
		{
			// If the three characters are not a number, the result is null, just as for a number
			// outside both ranges.
			return null;
		}

		return null;
	}

	/**
	 * @return a set of variants for the product id object
	 */
	public EnumSet<BoseProductVariant> getAllVariants()
	{
		return BoseProductVariant.variantsForId(this);
	}

	/**
	 * @return the product id as a hex string for analytics purposes
	 */
	@SuppressWarnings("UnusedDeclaration")
	public String getAnalyticsString()
	{
		// For example, WOLFCASTLE's 16396 becomes "0x400C".
		return String.format("0x%X", value);
	}

	public String getHardwareRevision(String devicePartNumber)
	{
		// Entries without their own parser return "*" whatever the part number.
		return hardwareRevParser != null ? hardwareRevParser.call(devicePartNumber) : parseHardwareRevDefault(
				devicePartNumber);
	}

	@Override
	public Integer getValue()
	{
		return value;
	}

	public BoseProductVariant variantForValue(Integer value)
	{
		return BoseProductVariant.forValue(this, value);
	}

	static String parseHardwareRevDefault(String devicePartNumber)
	{
		// Products without their own parser accept any hardware revision.
		return ANY_HARDWARE_REVISION;
	}

	public int getBleValue()
	{
		return bleValue;
	}

	public String getOriginalName()
	{
		return this.originalName;
	}

	@Override
	public int getSpecialCaseType()
	{
		// Only UNKNOWN is special-cased.
		return (this == UNKNOWN) ? -1 : 0;
	}

	public int getSupportedProfiles()
	{
		return supportedProfiles;
	}

}
