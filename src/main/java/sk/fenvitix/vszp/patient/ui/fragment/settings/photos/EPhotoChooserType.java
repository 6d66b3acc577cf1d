package sk.fenvitix.vszp.patient.ui.fragment.settings.photos;

/**
 * Enum class for photo chooser type.
 * Photo can be chosen either from camera or gallery.
 */
public enum EPhotoChooserType {
    /**
     * Photo should be taken by mobile device's camera application
     */
    CAMERA,
    /**
     * Photo should be chosen in mobile device's gallery application
     */
    GALLERY
}
