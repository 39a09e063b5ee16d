%module r_bin
%{
#include "r_util.h"
%}
%rename("$ignore", regextarget=1, %$isfunction) "^r_";
%include "r_util.h"
%include "vector.i"
%template(charVector) std::vector<char>;
