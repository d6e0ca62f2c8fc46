/*
 * Wraps an MRAID placement type and renders it as a JavaScript property entry, the enum's
 * toString() lowercased inside single quotes after placementType:.
 */
package net.daum.adam.publisher.impl.mraid;

class PlacementTypeProperty extends MraidProperty {

    private final MraidView.PlacementType placementType;

    PlacementTypeProperty(MraidView.PlacementType placementType) {
        this.placementType = placementType;
    }

    public static PlacementTypeProperty of(MraidView.PlacementType placementType) {
        return new PlacementTypeProperty(placementType);
    }

    @Override
    public String toJs() {
        return "placementType: '" + this.placementType.toString().toLowerCase() + "'";
    }
}
