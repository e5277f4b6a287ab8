/*
 * Declares one void inject overload for each of 22 ability, executor and receiver classes, in
 * addition to whatever AppInjector declares for JQAbilityApplication. Java chooses an overload
 * from the argument's compile-time type. A caller must therefore pass the concrete class's static
 * type to reach its overload. Each new class needs its own method here before it can go through
 * this interface.
 */
package unnamed;

import com.google.jacquard.app.JQAbilityApplication;

public interface AbilityApplicationComponent extends AppInjector<JQAbilityApplication> {

  void inject(PhoneCallAbility broadcastReceiver);

  void inject(AskMeAbility broadcastReceiver);

  void inject(NextDirectionExecutor serviceExecutor);

  void inject(CncToggleExecutor serviceExecutor);

  void inject(MediaControlAbility broadcastReceiver);

  void inject(FindMyPhoneAbility broadcastReceiver);

  void inject(VipPingAbility vipPingAbility);

  void inject(ShortcutAbility shortcutAbility);

  void inject(PhoneSmsAbility broadcastReceiver);

  void inject(EtaAbility broadcastReceiver);

  void inject(RideShareAbility broadcastReceiver);

  void inject(MyDayExecutor myDayExecutor);

  void inject(PlacesAbility placeExecutor);

  void inject(IlluminateAbility illuminateAbility);

  void inject(FindMyGarmentAbility findMyGarmentAbility);

  void inject(MusicPlaylistExecutor musicPlaylistExecutor);

  void inject(CountAbility countAbility);

  void inject(TimeAbility timeAbility);

  void inject(MusicPlayingExecutor musicPlayingExecutor);

  void inject(AlwaysTogetherAbility alwaysTogetherAbility);

  void inject(AssistantPoweredAbility assistantPoweredAbility);

  void inject(RemoteCameraAbility remoteCameraAbility);
}
