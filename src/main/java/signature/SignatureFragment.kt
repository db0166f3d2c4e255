package signature

class SignatureFragment : pages.BasePageFragment()
