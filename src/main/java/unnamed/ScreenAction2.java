package unnamed;

/** Defines the actions that can be triggered by presenter */
public enum ScreenAction2 {
  /**
   * Values returned by ViewState.action() to tell the screen what to do.
   */
  SHOW_CONFIRMATION_DIALOG,
  SHOW_NOTIFICATION_PERMISSIONS,
  UNASSIGN,
  ASSIGN,
  BACK,
  DISMISS_SNACK_BAR,
  CHANGE_SETTINGS_DIALOG,
  SAVE_ABILITY_CONFIGURATION,
  LOGIN_UBER,
  CONNECT_TO_RIDE_SERVICE,
  APPLY_ABILITY,
  SAVE_UBER_ACCESS_TOKEN
}
