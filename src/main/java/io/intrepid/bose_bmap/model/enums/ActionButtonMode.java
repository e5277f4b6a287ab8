/*
 * Maps each action-button function to the integer used for it.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum ActionButtonMode implements Valued<Integer>
{
	NOT_CONFIGURED(0),
	VPA(1),
	ANR(2),
	BATTERY_LEVEL(3),
	PLAY_PAUSE(4),
	INCREASE_CNC(5),
	DECREASE_CNC(6),
	TOGGLE_WUW(7),
	SWITCH_SOURCE_DEVICE(8);

	private final int value;

	ActionButtonMode(int val)
	{
		this.value = val;
	}

	@Override
	public Integer getValue()
	{
		return value;
	}

	public static ActionButtonMode getByValue(Integer value)
	{
		// NOT_CONFIGURED is passed as the fallback for a value that matches no constant, so an
		// unrecognised value reads as an unconfigured button.
		return EnumUtil.getEnumFor(ActionButtonMode.class, value, ActionButtonMode.NOT_CONFIGURED);
	}

}
