package photos

class PhotosFragment : pages.BasePageFragment()
