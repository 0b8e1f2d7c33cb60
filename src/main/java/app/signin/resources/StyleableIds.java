/*
 * Holds the attribute id arrays for two styled views, together with index constants. Each index
 * constant gives the position of its attribute within the matching array, so a value read from a
 * typed attribute set is looked up by that index.
 */
package app.signin.resources;

public final class StyleableIds {
	/**
	 * The LoadingImageView style attributes:
	 *     circleCrop
	 *     imageAspectRatio
	 *     imageAspectRatioAdjust
	 */
	public static final int[] LoadingImageView = {
		2130903246,
		2130903584,
		2130903585
	};

	public static final int LoadingImageView_circleCrop = 0;
	public static final int LoadingImageView_imageAspectRatio = 1;
	public static final int LoadingImageView_imageAspectRatioAdjust = 2;

	/**
	 * The SignInButton style attributes:
	 *     buttonSize
	 *     colorScheme
	 *     scopeUris
	 */
	public static final int[] SignInButton = {
		2130903177,
		2130903286,
		2130904048
	};

	public static final int SignInButton_buttonSize = 0;
	public static final int SignInButton_colorScheme = 1;
	public static final int SignInButton_scopeUris = 2;

	private StyleableIds() {}
}
