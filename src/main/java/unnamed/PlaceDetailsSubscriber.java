/*
 * Delivers a reverse-geocode result for one place row to PlacesAdapter.bindDetails, along with the
 * row binding and place captured at subscribe time. On error it passes a PlaceAddress built from
 * an empty string, so bindDetails still runs; completion is ignored.
 */
package unnamed;

final class PlaceDetailsSubscriber extends CompletionIgnoringObserver<PlaceAddress> {

        final PlacesAdapter adapter;
        final ContactItemBinding holder;
        final PlaceDetails place;

        public PlaceDetailsSubscriber(PlacesAdapter adapter, ContactItemBinding holder,
                                      PlaceDetails place) {
          this.adapter = adapter;
          this.holder = holder;
          this.place = place;
        }

        @Override
        public void onError(Throwable e) {
          adapter.bindDetails(holder, new PlaceAddress(""), place);
        }

        @Override
        public void onNext(PlaceAddress address) {
          adapter.bindDetails(holder, address, place);
        }
    }
